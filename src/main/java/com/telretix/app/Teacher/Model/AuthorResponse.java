package com.telretix.app.Teacher.Model;

import com.telretix.app.response.details.CourseQuiz;

import java.util.List;

/**
 * A tutor's details: the name, the category, the quizzes (newest first), the new, free and paid
 * mock-test packages and the live classes.
 */
public class AuthorResponse {
    private String name;
    private Integer category_id;
    private List<CourseQuiz> quizzes;
    private List<MocktestModel> new_mocktests;
    private List<MocktestModel> free_mocktests;
    private List<MocktestModel> paid_mocktests;
    private List<YoutubeLiveModel> live_classes;

    public String getName() {
        return name;
    }

    public Integer getCategoryId() {
        return category_id;
    }

    public List<CourseQuiz> getQuizzes() {
        return quizzes;
    }

    public List<MocktestModel> getNewMocktests() {
        return new_mocktests;
    }

    public List<MocktestModel> getFreeMocktests() {
        return free_mocktests;
    }

    public List<MocktestModel> getPaidMocktests() {
        return paid_mocktests;
    }

    public List<YoutubeLiveModel> getLiveClasses() {
        return live_classes;
    }
}
