/*
 * Holds a tutor's subscriptions as a list under the "response" field.
 */
package com.telretix.app.Teacher.Model.SubscriptionModel;

import java.util.List;

public class SubscriptionBaseResponse {
    private List<SubscriptionResponse> response;

    public List<SubscriptionResponse> getResponse() {
        return response;
    }
}
