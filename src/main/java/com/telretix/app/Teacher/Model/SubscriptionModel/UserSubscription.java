package com.telretix.app.Teacher.Model.SubscriptionModel;

/**
 * The user's current subscription: its end date ("yyyy-MM-dd") and the option bought.
 */
public class UserSubscription {
    private String end_date;
    private SubscriptionOptions teacher_subscription_option;

    public String getEndDate() {
        return end_date;
    }

    public SubscriptionOptions getTeacherSubscriptionOption() {
        return teacher_subscription_option;
    }
}
