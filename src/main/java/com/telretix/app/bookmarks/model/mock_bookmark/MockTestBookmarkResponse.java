/*
 * Holds the bookmarked mock-test packages in data, with success kept as a string.
 */
package com.telretix.app.bookmarks.model.mock_bookmark;

import com.telretix.app.Teacher.Model.MocktestModel;

import java.util.List;

public class MockTestBookmarkResponse {
    private String success;
    private List<MocktestModel> data;

    public String getSuccess() {
        return success;
    }

    public List<MocktestModel> getData() {
        return data;
    }
}
