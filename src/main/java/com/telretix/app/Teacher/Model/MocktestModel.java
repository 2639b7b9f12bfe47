package com.telretix.app.Teacher.Model;

import com.multilevelview.models.RecyclerViewItem;

/**
 * A mock-test package in a list; live is 1 for a live package.
 */
public class MocktestModel extends RecyclerViewItem {
    private int id;
    private String title;
    private int live;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public int getLive() {
        return live;
    }
}
