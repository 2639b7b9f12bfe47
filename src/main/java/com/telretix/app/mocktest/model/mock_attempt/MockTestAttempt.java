package com.telretix.app.mocktest.model.mock_attempt;

/**
 * An attempt that the backend started for the user.
 */
public class MockTestAttempt {
    private int id;
    private int mocktest_id;

    public int getId() {
        return id;
    }

    public int getMocktest_id() {
        return mocktest_id;
    }
}
