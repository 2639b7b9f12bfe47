package com.telretix.app.mocktest.database;

import com.orhanobut.hawk.Hawk;
import com.telretix.app.mocktest.model.mock_test.MockTestEntity;

/**
 * Reads what the mock-test screens keep in Hawk.
 */
public class HawkHandler {
    public static final String MOCK_TEST_ENTITY = "MOCK_TEST_ENTITY";

    public static MockTestEntity getMockTestEntity() {
        return Hawk.get(MOCK_TEST_ENTITY);
    }
}
