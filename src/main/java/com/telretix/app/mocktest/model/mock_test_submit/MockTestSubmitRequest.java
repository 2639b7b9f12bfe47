package com.telretix.app.mocktest.model.mock_test_submit;

import com.fasterxml.jackson.annotation.JsonAutoDetect;

/**
 * The submitted mock test, written by Jackson from its fields.
 */
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY)
public class MockTestSubmitRequest {
    private MTSData data;

    public void setData(MTSData data) {
        this.data = data;
    }
}
