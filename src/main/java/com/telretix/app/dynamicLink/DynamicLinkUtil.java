/*
 * Implements DynamicLinkPresenter by keeping one pending target URL. Each Set method overwrites
 * dynamicUrl with a path under dynamiclinkBaseUrl for a course, video, group, quiz, live stream,
 * tutor or forum. GenerateDynamicLink hands a fixed store link to the listener set through
 * Initialise and closes the app-wide progress dialog. Initialise must run first, because the
 * listener is used without a null check.
 */
package com.telretix.app.dynamicLink;

import android.util.Log;

import com.telretix.app.app.PathshalaApplication;

public class DynamicLinkUtil implements DynamicLinkPresenter {
    private DynamicLinkListener dynamicLinkListener = null;
    private String baseUrl = "https://links.example";
    /**
     * Only the value from the most recent Set call is kept.
     */
    private String dynamicUrl = null;
    private String dynamiclinkBaseUrl = "https://site.example/";

    @Override
    public void Initialise(DynamicLinkListener dynamicLinkListener) {
        this.dynamicLinkListener = dynamicLinkListener;
    }

    @Override
    public void SetCourseDetailUrl(String id) {
        Log.d("link", "SetCourseUrl: " + id + "   ");
        dynamicUrl = dynamiclinkBaseUrl + "course/" + id;
    }

    @Override
    public void SetCourseUrl(String id, String videoId) {
        Log.d("link", "SetCourseUrl: " + id + "   " + videoId);

        // Parts are joined exactly as given, so ids "12" and "7" produce course/12?video_id=7
        // after the base.
        dynamicUrl = dynamiclinkBaseUrl + "course/" + id + "?video_id=" + videoId;
    }

    @Override
    public void SetGroupUrl(String id) {
        Log.d("link", "SetCourseUrl: " + id);
        dynamicUrl = dynamiclinkBaseUrl + "student/community/group/" + id;
    }

    @Override
    public void SetQuizUrl(String id) {
        Log.d("link", "SetCourseUrl: " + id);
        dynamicUrl = dynamiclinkBaseUrl + "quiz/" + id;
    }

    @Override
    public void SetYoutubeLiveUrl(String youtubeId, String videoId, String quizId, String courseId, String downloadUrl) {
        Log.d("link", "SetCourseUrl: " + youtubeId);
        // All five values go into the path and query, and any null argument is concatenated as the
        // text null.
        dynamicUrl = dynamiclinkBaseUrl + "youtube_live/" + youtubeId + "?video_id=" + videoId + "&quiz_id=" + quizId + "&course_id=" + courseId + "&download_url=" + downloadUrl;
    }

    @Override
    public void SetTeacherUrl(String id) {
        Log.d("link", "SetCourseUrl: " + id);
        dynamicUrl = dynamiclinkBaseUrl + "tutor/" + id;
    }

    @Override
    public void SetForumUrl() {
        String id=null;
        Log.d("link", "forum: ");
        dynamicUrl = dynamiclinkBaseUrl + "forum/"+id;
    }

    @Override
    public void GenerateDynamicLink() {
        // Shares the Play Store listing rather than a generated link
        String shareLink = "https://play.google.com/store/apps/details?id=com.mathsbooster.app";
        dynamicLinkListener.OnDynamicLinkSuccessListener(shareLink);
        // Runs after the listener returns, so a listener that throws leaves the dialog showing.
        PathshalaApplication.getInstance().dismissProgressDialog();
    }
}
