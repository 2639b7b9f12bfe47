package com.telretix.app.Teacher.Activity;

import com.telretix.app.Teacher.Model.YoutubeLiveModel;
import com.telretix.app.home.viewmodel.YoutubeClassesViewModel;
import com.telretix.app.utils.AsyncListener;

import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Forwards one async result to the activity's processResponse together with the shared counter,
 * flag, list and view model captured when the request was made.
 */
public final class TeacherScreenResponseListener implements AsyncListener {
    public final TeacherScreenActivity activity;
    public final AtomicInteger counter;
    public final YoutubeLiveModel model;
    public final AtomicBoolean flag;
    /**
     * Raw list shared with the activity, not copied, so processResponse sees and changes the same
     * instance.
     */
    public final List list;
    public final YoutubeClassesViewModel viewModel;


    public TeacherScreenResponseListener(TeacherScreenActivity teacherScreenActivity, AtomicInteger atomicInteger,
                                         YoutubeLiveModel youtubeLiveModel, AtomicBoolean atomicBoolean,
                                         List list, YoutubeClassesViewModel youtubeClassesViewModel) {
        this.activity = teacherScreenActivity;
        this.counter = atomicInteger;
        this.model = youtubeLiveModel;
        this.flag = atomicBoolean;
        this.list = list;
        this.viewModel = youtubeClassesViewModel;
    }

    @Override // com.telretix.app.utils.AsyncListener
    public final void onResponse(Object obj) {
        // The result must be a List or null. Any other type throws ClassCastException here.
        activity.processResponse(counter, model, flag, list,
                viewModel, (List) obj);
    }
}
