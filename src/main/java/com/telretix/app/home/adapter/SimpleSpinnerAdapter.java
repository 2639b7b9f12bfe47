/*
 * Shows strings in a spinner, using the platform's stock rows for both the closed spinner and its
 * drop-down.
 */
package com.telretix.app.home.adapter;

import android.content.Context;
import android.widget.ArrayAdapter;

import java.util.List;

public class SimpleSpinnerAdapter extends ArrayAdapter<String> {
    public SimpleSpinnerAdapter(Context context, List<String> items) {
        super(context, android.R.layout.simple_spinner_item, items);
        setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
    }
}
