/*
 * The mock test part of a submission, wrapped as the data of MockTestSubmitRequest: ids, where the
 * user stopped, times and the sections with their answers. Callers fill it through the setters,
 * and Jackson writes the private fields because field visibility is ANY.
 */
package com.telretix.app.mocktest.model.mock_test_submit;

import com.fasterxml.jackson.annotation.JsonAutoDetect;

import java.util.List;

@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY)
public class MTSData {
    private int id;
    /**
     * The test's time; in the worker test a total duration of 900 arrives here as 900.
     */
    private int time;
    private String status;
    private int currentQuestion;
    private int currentSection;
    private int package_id;
    private int mocktest_id;
    private int total_time_spent;
    private int lastSectionalTime;
    private List<MTSSectionMain> mocktest_sections;

    public void setId(int id) {
        this.id = id;
    }

    public void setTime(int time) {
        this.time = time;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setCurrentQuestion(int currentQuestion) {
        this.currentQuestion = currentQuestion;
    }

    public void setCurrentSection(int currentSection) {
        this.currentSection = currentSection;
    }

    public void setPackage_id(int package_id) {
        this.package_id = package_id;
    }

    public void setMocktest_id(int mocktest_id) {
        this.mocktest_id = mocktest_id;
    }

    /**
     * The only getter, so total_time_spent is the one value callers can read back from a filled
     * object.
     */
    public int getTotal_time_spent() {
        return total_time_spent;
    }

    public void setTotal_time_spent(int total_time_spent) {
        this.total_time_spent = total_time_spent;
    }

    public void setLastSectionalTime(int lastSectionalTime) {
        this.lastSectionalTime = lastSectionalTime;
    }

    public void setMocktest_sections(List<MTSSectionMain> mocktest_sections) {
        this.mocktest_sections = mocktest_sections;
    }
}
