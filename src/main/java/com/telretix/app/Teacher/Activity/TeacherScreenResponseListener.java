/*
 * Implements AsyncListener by storing, at construction, everything
 * TeacherScreenActivity.processResponse needs besides the result, so the callback needs only the
 * result itself.
 */
package com.telretix.app.Teacher.Activity;

import com.telretix.app.Teacher.Model.YoutubeLiveModel;
import com.telretix.app.home.viewmodel.YoutubeClassesViewModel;
import com.telretix.app.utils.AsyncListener;

import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Forwards one async result to the activity's processResponse together with the shared counter,
 * shown flag, list and view model captured when the request was made.
 */
public final class TeacherScreenResponseListener implements AsyncListener {
    public final TeacherScreenActivity activity;
    /**
     * Held by reference, so listeners given the same AtomicInteger and AtomicBoolean see one
     * shared value.
     */
    public final AtomicInteger counter;
    public final YoutubeLiveModel liveClass;
    public final AtomicBoolean shown;
    public final List withVideos;
    public final YoutubeClassesViewModel viewModel;


    public TeacherScreenResponseListener(TeacherScreenActivity activity, AtomicInteger counter,
                                         YoutubeLiveModel liveClass, AtomicBoolean shown,
                                         List withVideos, YoutubeClassesViewModel viewModel) {
        this.activity = activity;
        this.counter = counter;
        this.liveClass = liveClass;
        this.shown = shown;
        this.withVideos = withVideos;
        this.viewModel = viewModel;
    }

    @Override
    public final void onResponse(Object obj) {
        // The result is cast to a raw List before the call; a null passes through, but any
        // non-List object throws ClassCastException.
        activity.processResponse(counter, liveClass, shown, withVideos,
                viewModel, (List) obj);
    }
}
