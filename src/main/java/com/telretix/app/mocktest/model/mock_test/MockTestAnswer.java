/*
 * One recorded answer to a question: the chosen answer, a bookmark value and the time spent, all
 * kept as ints.
 */
package com.telretix.app.mocktest.model.mock_test;

public class MockTestAnswer {
    private int id;
    private int question_id;
    private int answer_id;
    private int bookmarked;
    private int time_spent;

    public int getId() {
        return id;
    }

    public int getQuestion_id() {
        return question_id;
    }

    public int getAnswer_id() {
        return answer_id;
    }

    public int getBookmarked() {
        return bookmarked;
    }

    public int getTime_spent() {
        return time_spent;
    }
}
