/*
 * Body of the postMockTest call, holding only a success text.
 */
package com.telretix.app.mocktest.model.mock_test_submit;

public class MockTestSubmitResponse {
    private String success;

    public String getSuccess() {
        return success;
    }
}
