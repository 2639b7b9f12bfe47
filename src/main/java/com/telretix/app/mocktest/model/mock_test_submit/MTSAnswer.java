/*
 * One answer as it goes out in a mock test submission.
 */
package com.telretix.app.mocktest.model.mock_test_submit;

import com.fasterxml.jackson.annotation.JsonAutoDetect;

/**
 * Field visibility ANY lets Jackson write the private fields, since the class has only setters; an
 * int never set goes out as 0.
 */
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY)
public class MTSAnswer {
    private int id;
    private int answer_id;
    private int bookmarked;
    private int question_id;
    private int time_spent;

    public void setId(int id) {
        this.id = id;
    }

    public void setAnswer_id(int answer_id) {
        this.answer_id = answer_id;
    }

    public void setBookmarked(int bookmarked) {
        this.bookmarked = bookmarked;
    }

    public void setQuestion_id(int question_id) {
        this.question_id = question_id;
    }

    public void setTime_spent(int time_spent) {
        this.time_spent = time_spent;
    }
}
