/*
 * Filled by Gson from JSON whose keys match the field names, as the review test shows; any part
 * may be absent and then stays null.
 */
package com.telretix.app.utils;

import com.telretix.app.account.model.usersocialstatus.SocialInfo;

/**
 * One review of a user: who wrote it, the text, the rating as a numeric string and when.
 */
public class UserRatedModel {
    private UserData user_data;
    private String review;
    private String rating;
    /**
     * The test writes it as "yyyy-MM-dd HH:mm:ss", the form DateFormatUtil.getTimeCreated reads.
     */
    private String created_at;
    private UserInfo user_info;
    private SocialInfo social_info;

    public UserData getUser_data() {
        return user_data;
    }

    public String getReview() {
        return review;
    }

    public String getRating() {
        return rating;
    }

    public String getCreated_at() {
        return created_at;
    }

    public UserInfo getUser_info() {
        return user_info;
    }

    public SocialInfo getSocial_info() {
        return social_info;
    }

    public static class UserData {
        private String name;

        public String getName() {
            return name;
        }
    }

    public static class UserInfo {
        /**
         * A public field, read without a getter.
         */
        public String profilePic;
    }
}
