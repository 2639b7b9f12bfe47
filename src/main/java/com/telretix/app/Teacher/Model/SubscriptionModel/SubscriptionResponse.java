/*
 * Holds one subscription as read: its id, title, description, dates as strings, a link, four
 * allow_ values kept as ints, its plans and the user's own subscription. It has no setters and no
 * constructor, so its fields are filled only by reflection, as a JSON reader does.
 */
package com.telretix.app.Teacher.Model.SubscriptionModel;

import java.util.List;

/**
 * One subscription of a tutor: what it allows, its options and, where the user holds it, the
 * user's current subscription.
 */
public class SubscriptionResponse {
    private int id;
    private String title;
    private String description;
    private String start_date;
    private String end_date;
    private String url;
    private int allow_course;
    private int allow_ebook;
    private int allow_mock;
    private int allow_live_course;
    /**
     * Each plan's flags start false here, since the reader fills only the fields that the data
     * carries.
     */
    private List<SubscriptionOptions> options;
    /**
     * Null when the data has no user_subscription.
     */
    private UserSubscription user_subscription;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getStartDate() {
        return start_date;
    }

    public String getEndDate() {
        return end_date;
    }

    public String getUrl() {
        return url;
    }

    public int getAllowCourse() {
        return allow_course;
    }

    public int getAllowEbook() {
        return allow_ebook;
    }

    public int getAllowMock() {
        return allow_mock;
    }

    public int getAllowLiveCourse() {
        return allow_live_course;
    }

    public List<SubscriptionOptions> getOptions() {
        return options;
    }

    public UserSubscription getUserSubscription() {
        return user_subscription;
    }
}
