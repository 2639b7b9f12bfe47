/*
 * One section of a submission with its answers; Jackson writes the private fields directly, as the
 * class has setters only.
 */
package com.telretix.app.mocktest.model.mock_test_submit;

import com.fasterxml.jackson.annotation.JsonAutoDetect;

import java.util.List;

@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY)
public class MTSSectionMain {
    /**
     * Kept apart from section_id; both are written out.
     */
    private int mocktest_section_id;
    private int section_id;
    private List<MTSAnswer> answers;

    public void setMocktest_section_id(int mocktest_section_id) {
        this.mocktest_section_id = mocktest_section_id;
    }

    public void setSection_id(int section_id) {
        this.section_id = section_id;
    }

    public void setAnswers(List<MTSAnswer> answers) {
        this.answers = answers;
    }
}
