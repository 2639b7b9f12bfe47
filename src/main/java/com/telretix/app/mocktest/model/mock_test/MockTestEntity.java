package com.telretix.app.mocktest.model.mock_test;

/**
 * The mock test in progress, as the test screen keeps it in Hawk.
 */
public class MockTestEntity {
    private MockTestData mockTestData;

    public MockTestData getMockTestData() {
        return mockTestData;
    }
}
