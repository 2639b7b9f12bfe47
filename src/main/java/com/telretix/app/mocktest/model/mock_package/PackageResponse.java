/*
 * Wraps the package list one level down, so callers read getData().getPackageList(); getData is
 * null when the answer has no data object.
 */
package com.telretix.app.mocktest.model.mock_package;

import com.telretix.app.Teacher.Model.MocktestModel;

import java.util.List;

/**
 * Success is the string "true".
 */
public class PackageResponse {
    private String success;
    private PackageData data;

    public String getSuccess() {
        return success;
    }

    public PackageData getData() {
        return data;
    }

    public static class PackageData {
        private List<MocktestModel> packageList;

        public List<MocktestModel> getPackageList() {
            return packageList;
        }
    }
}
