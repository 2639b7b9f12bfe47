package com.telretix.app.viewall_model;

import com.google.gson.annotations.SerializedName;

/**
 * One page of a paged list. The page's items are kept untyped; each caller turns them into its
 * own model.
 */
public class ViewAllStatusModel {
    private String status;
    private ViewAllResponse response;

    public String getStatus() {
        return status;
    }

    public ViewAllResponse getResponse() {
        return response;
    }

    public static class ViewAllResponse {
        @SerializedName("data")
        private Object dataModel;
        private String next_page_url;

        public Object getDataModel() {
            return dataModel;
        }

        public String getNext_page_url() {
            return next_page_url;
        }
    }
}
