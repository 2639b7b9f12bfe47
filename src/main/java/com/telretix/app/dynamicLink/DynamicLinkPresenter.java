/*
 * Contract for building a share link: register a listener with Initialise, choose the target with
 * one Set call, then GenerateDynamicLink reports a link to the listener.
 */
package com.telretix.app.dynamicLink;

public interface DynamicLinkPresenter {
    void Initialise(DynamicLinkListener dynamicLinkListener);
    void SetCourseDetailUrl(String courseId);

    void SetCourseUrl(String courseId, String videoId);

    void SetGroupUrl(String groupId);

    void SetQuizUrl(String id);

    void SetYoutubeLiveUrl(String googleDriveFileId,String videoId, String quizId, String courseId, String code);

    void SetTeacherUrl(String id);

    void SetForumUrl();

    void GenerateDynamicLink();
}
