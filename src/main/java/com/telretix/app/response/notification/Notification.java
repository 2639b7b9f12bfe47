/*
 * One notification: its numeric id and its title text.
 */
package com.telretix.app.response.notification;

public class Notification {
    private int id;
    private String title;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }
}
