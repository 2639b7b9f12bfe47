/*
 * A quiz's id and title, made a RecyclerViewItem so it can sit in a multi-level recycler list.
 */
package com.telretix.app.response.details;

import com.multilevelview.models.RecyclerViewItem;

public class CourseQuiz extends RecyclerViewItem {
    private int id;
    private String title;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }
}
