/*
 * Gives each test a fresh fake backend and a signed-in app state. Before each test, startSignedIn
 * starts the backend from a JSON data file and writes its URL and the session values into the
 * app's preferences; after each test the backend stops. waitFor drives the main looper so that
 * Retrofit callbacks posted to it can run.
 */
package com.telretix.app;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.squareup.picasso.PicassoProvider;
import com.telretix.app.app.PathshalaApplication;
import com.telretix.app.network.CommunicationManager;
import com.telretix.app.preference.TelreTixPreferences;
import com.telretix.backend.Backend;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.function.BooleanSupplier;

/**
 * The host's part before each test: the backend replacement with the tests' data, a signed-in
 * user (sign-in itself is not rebuilt) and Picasso's provider.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class BackendTestCase {
    protected Backend backend;

    @Before
    public void startBackend() throws IOException {
        backend = startSignedIn("src/test/resources/backend.json");
    }

    @After
    public void stopBackend() {
        backend.stop();
    }

    static Backend startSignedIn(String dataFile) throws IOException {
        Backend backend = Backend.start(Paths.get(dataFile));
        TelreTixPreferences preferences = new TelreTixPreferences(RuntimeEnvironment.getApplication());
        // CommunicationManager reads BASE_URL on each getInstance and rebuilds its client when the
        // value changes, so requests reach this backend.
        preferences.addOrUpdateString(CommunicationManager.BASE_URL, backend.url());
        preferences.addOrUpdateInt(PathshalaApplication.USER_ID, 7);
        // Three categories, the last with id 0 and the name Add; the selected one below is id 1.
        preferences.addOrUpdateString(PathshalaApplication.PREFERENCE_CATEGORIES,
                "[{\"id\": 1, \"name\": \"Maths\"}, {\"id\": 2, \"name\": \"Science\"}, {\"id\": 0, \"name\": \"Add\"}]");
        preferences.addOrUpdateInt(PathshalaApplication.SELECTED_PREFERENCE_DATA_ID, 1);
        // Starts Picasso's provider so Picasso has a context in the tests.
        Robolectric.setupContentProvider(PicassoProvider.class);
        return backend;
    }

    /**
     * Runs the main looper until done holds, for ten seconds at most.
     */
    static void waitFor(BooleanSupplier done) {
        // Each round sleeps 20 ms of real time and advances the main looper's clock by 100 ms, so
        // callbacks posted to it run; 500 rounds set the limit.
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        // Checked once more after the loop, so a condition that never held fails the test.
        assertTrue("timed out", done.getAsBoolean());
    }
}
