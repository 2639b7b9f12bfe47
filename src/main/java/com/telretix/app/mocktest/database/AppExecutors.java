package com.telretix.app.mocktest.database;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * The app's shared executors; disk work runs on one background thread.
 */
public class AppExecutors {
    private static AppExecutors instance;
    private final Executor diskIO = Executors.newSingleThreadExecutor();

    public static synchronized AppExecutors getInstance() {
        if (instance == null) {
            instance = new AppExecutors();
        }
        return instance;
    }

    public Executor diskIO() {
        return diskIO;
    }
}
