/*
 * Body that asks to start an attempt at one mock test within one package.
 */
package com.telretix.app.mocktest.model.mock_attempt;

public class MockTestAttemptRequest {
    private int mocktest_id;
    private int package_id;

    public MockTestAttemptRequest(int mocktestId, int packageId) {
        this.mocktest_id = mocktestId;
        this.package_id = packageId;
    }
}
