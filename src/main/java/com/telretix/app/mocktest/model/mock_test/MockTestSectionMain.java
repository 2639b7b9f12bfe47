package com.telretix.app.mocktest.model.mock_test;

import java.util.List;

/**
 * One section of a mock test: its questions and the user's answers.
 */
public class MockTestSectionMain {
    private int id;
    private int section_id;
    private List<MockTestAnswer> answers;
    private List<Integer> questionIds;

    public int getId() {
        return id;
    }

    public int getSection_id() {
        return section_id;
    }

    public List<MockTestAnswer> getAnswers() {
        return answers;
    }

    public List<Integer> getQuestionIds() {
        return questionIds;
    }
}
