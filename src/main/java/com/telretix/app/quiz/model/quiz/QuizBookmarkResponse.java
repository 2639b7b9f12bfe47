/*
 * Body of getQuizBookmarkList: a status text and the bookmarked quizzes as CourseQuiz items.
 */
package com.telretix.app.quiz.model.quiz;

import com.telretix.app.response.details.CourseQuiz;

import java.util.List;

public class QuizBookmarkResponse {
    private String status;
    private List<CourseQuiz> data;

    public String getStatus() {
        return status;
    }

    public List<CourseQuiz> getData() {
        return data;
    }
}
