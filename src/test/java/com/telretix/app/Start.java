/*
 * Runs one Robolectric test from a plain main to open a screen of the app and show what it
 * displays. main puts the screen choice and author id into system properties, runs the start test
 * through JUnitCore, prints each failure's trace and exits with 0 on success and 1 otherwise. The
 * test signs in against the sample data and opens the chosen activity. It then runs the main
 * looper so loaded data reaches the views, prints the visible texts through print and draws the
 * window to a PNG. start reads both properties with no default, so they must be set before it
 * runs, as main does.
 */
package com.telretix.app;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.telretix.app.Teacher.Activity.SubscriptionActivity;
import com.telretix.app.Teacher.Activity.TeacherScreenActivity;
import com.telretix.backend.Backend;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;
import java.time.Duration;

/**
 * The start: does the host's part and opens a screen under Robolectric, as a phone would. It
 * starts the backend replacement with stubs/sample-data.json, signs the sample user in, opens
 * TeacherScreenActivity (or SubscriptionActivity), prints what the screen shows and saves it to
 * target/screen.png. Arguments: [tutor|subscriptions] [author id], tutor 11 when none.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {
    public static void main(String[] args) {
        // JUnitCore makes its own instance of the class, so the arguments reach the test only
        // through these properties.
        System.setProperty("start.screen", args.length > 0 ? args[0] : "tutor");
        System.setProperty("start.author", args.length > 1 ? args[1] : "11");
        Result result = JUnitCore.runClasses(Start.class);
        result.getFailures().forEach(failure -> System.out.println(failure.getTrace()));
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void start() throws Exception {
        Backend backend = BackendTestCase.startSignedIn("stubs/sample-data.json");
        // Any first argument other than "subscriptions" opens the tutor screen.
        Class<?> screen = System.getProperty("start.screen").equals("subscriptions") ? SubscriptionActivity.class : TeacherScreenActivity.class;
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen)
                .putExtra("author_id", Integer.parseInt(System.getProperty("start.author")));
        View root = Robolectric.buildActivity(screen.asSubclass(android.app.Activity.class), intent).setup().get().getWindow().getDecorView();
        // Forty rounds of a 50 ms real sleep plus 100 ms of looper time give the local server
        // about two seconds of real time to answer. They also give posted work and delays four
        // seconds of looper time, so the screen shows loaded data when it is printed.
        for (int i = 0; i < 40; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        System.out.println("== " + screen.getSimpleName() + " ==");
        print(root, "");
        // The bitmap takes the size that setup gave the decor view when it laid it out.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The path is relative to the working directory, and the target folder has to exist there
        // or opening the stream throws.
        try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: target/screen.png");
        backend.stop();
    }

    /**
     * Prints the visible texts in the order of the view tree, with the rows of lists and pages
     * indented.
     */
    private static void print(View view, String indent) {
        // A view that is not visible hides its whole subtree, so its children are not walked.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(indent + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                // Each child of a pager gets a page marker numbered from 1, e.g. "[page 2]" before
                // the second child.
                if (view instanceof ViewPager) {
                    System.out.println(indent + "[page " + (i + 1) + "]");
                }
                // Only the rows of lists and pages gain two spaces, so a text in a list inside a
                // pager is printed four spaces in.
                print(group.getChildAt(i), view instanceof RecyclerView || view instanceof ViewPager ? indent + "  " : indent);
            }
        }
    }
}
