/*
 * Body of the getMockTest call: a success text and the mock test data.
 */
package com.telretix.app.mocktest.model.mock_test;

public class MockTestResponse {
    private String success;
    private MockTestData data;

    public String getSuccess() {
        return success;
    }

    public MockTestData getData() {
        return data;
    }
}
