/*
 * Holds a mock test and the user's place in it, as getMockTest returns it inside MockTestResponse
 * and as MockTestEntity stores it. Gson fills the private fields from JSON keys of the same names,
 * so renaming a field changes the JSON it reads. lastActiveSection and lastActiveQuestion record
 * where the user stopped, and each MockTestSectionMain holds one section's question ids and
 * answers.
 */
package com.telretix.app.mocktest.model.mock_test;

import java.util.List;

/**
 * A mock test with the user's progress in it; times are in seconds.
 */
public class MockTestData {
    private int id;
    private Mocktest mocktest;
    private int lastActiveQuestion;
    private int lastActiveSection;
    private int package_id;
    private int mocktest_id;
    private int totalTimeSpent;
    private int lastSectionalTime;
    private List<MockTestSectionMain> mocktest_sections;

    public int getId() {
        return id;
    }

    public Mocktest getMocktest() {
        return mocktest;
    }

    public int getLastActiveQuestion() {
        return lastActiveQuestion;
    }

    public int getLastActiveSection() {
        return lastActiveSection;
    }

    public int getPackage_id() {
        return package_id;
    }

    public int getMocktest_id() {
        return mocktest_id;
    }

    public int getTotalTimeSpent() {
        return totalTimeSpent;
    }

    public int getLastSectionalTime() {
        return lastSectionalTime;
    }

    public List<MockTestSectionMain> getMocktest_sections() {
        return mocktest_sections;
    }

    public static class Mocktest {
        /**
         * An array of durations in the JSON; the worker test gives one entry of 900 seconds, and
         * 900 is the time it sees submitted.
         */
        private TotalDuration[] total_duration;

        public TotalDuration[] getTotal_duration() {
            return total_duration;
        }
    }

    public static class TotalDuration {
        private int totalDuration;

        public int getTotalDuration() {
            return totalDuration;
        }
    }
}
