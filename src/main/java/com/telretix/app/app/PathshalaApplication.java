/*
 * Keeps a static reference to the running Application and sets up Hawk at start. Each call reads
 * the user id and the preference categories from TelreTixPreferences anew, with defaults when
 * nothing is stored. It also keeps at most one progress dialog open.
 */
package com.telretix.app.app;

import android.app.Activity;
import android.app.Application;
import android.app.ProgressDialog;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.orhanobut.hawk.Hawk;
import com.telretix.app.preference.TelreTixPreferences;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds the signed-in session, which sign-in writes to TelreTixPreferences, and the progress
 * dialog that the screens share.
 */
public class PathshalaApplication extends Application {
    public static final String USER_ID = "USER_ID";
    /**
     * A JSON array of {"id", "name"} objects, so names and ids keep the same order.
     */
    public static final String PREFERENCE_CATEGORIES = "PREFERENCE_CATEGORIES";
    public static final String SELECTED_PREFERENCE_DATA_ID = "SELECTED_PREFERENCE_DATA_ID";

    /**
     * Set in onCreate, so getInstance returns null until the Application has been created.
     */
    private static PathshalaApplication instance;
    private ProgressDialog progressDialog;

    public static PathshalaApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        // Hawk has to be built before any Hawk.get runs, such as the one in HawkHandler.
        Hawk.init(this).build();
    }

    public int getPathshalaUserId() {
        // -1 when no id is stored.
        return new TelreTixPreferences(this).getInt(USER_ID, -1);
    }

    /**
     * Names and ids come from the same array, so index i of each list describes one category.
     * Example: [{"id":4,"name":"Maths"},{"id":7,"name":"Physics"}] gives the names [Maths,
     * Physics] and the ids [4, 7].
     */
    public List<String> getPreferenceNameCategoryList() {
        List<String> names = new ArrayList<>();
        for (JsonElement category : getPreferenceCategories()) {
            names.add(category.getAsJsonObject().get("name").getAsString());
        }
        return names;
    }

    public List<Integer> getPreferenceCategoryList() {
        List<Integer> ids = new ArrayList<>();
        for (JsonElement category : getPreferenceCategories()) {
            ids.add(category.getAsJsonObject().get("id").getAsInt());
        }
        return ids;
    }

    private JsonArray getPreferenceCategories() {
        // With nothing stored, the "[]" default parses to an empty array, so both lists come back
        // empty.
        return new Gson().fromJson(new TelreTixPreferences(this).getString(PREFERENCE_CATEGORIES, "[]"), JsonArray.class);
    }

    /**
     * -1 when no preference is selected.
     */
    public Integer getSelectedPreferenceId() {
        return new TelreTixPreferences(this).getInt(SELECTED_PREFERENCE_DATA_ID, -1);
    }

    public void showProgressDialog(Activity activity) {
        // Closing any earlier dialog first means only one dialog is open at a time.
        dismissProgressDialog();
        progressDialog = ProgressDialog.show(activity, null, "Please wait...");
    }

    public void dismissProgressDialog() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        // Cleared even when the dialog was not showing, so the next call starts fresh.
        progressDialog = null;
    }
}
