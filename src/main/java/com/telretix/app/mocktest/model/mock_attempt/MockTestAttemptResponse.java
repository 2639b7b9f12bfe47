/*
 * Holds the started attempt under data, read through getMockTestAttempt, with success kept as a
 * string.
 */
package com.telretix.app.mocktest.model.mock_attempt;

public class MockTestAttemptResponse {
    private String success;
    private MockTestAttempt data;

    public String getSuccess() {
        return success;
    }

    public MockTestAttempt getMockTestAttempt() {
        return data;
    }
}
