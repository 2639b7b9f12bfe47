/*
 * Tests the tutor screen for author 11 against the backend's sample data. open builds the activity
 * and waits for the tutor's name. tab finds a view in the fragment at an index, rows reads a
 * list's row texts, and tap clicks a row and returns the intent it started. The tests check the
 * quiz and package lists, where each row leads, the view-all screens, and the details and
 * subscriptions buttons.
 */
package com.telretix.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.telretix.app.Teacher.Activity.SubscriptionActivity;
import com.telretix.app.Teacher.Activity.TeacherScreenActivity;
import com.telretix.app.mocktest.activity.LiveMockPackageDetailActivity;
import com.telretix.app.mocktest.activity.MockHomeViewAllActivity;
import com.telretix.app.mocktest.activity.MockPackageDetailActivity;
import com.telretix.app.quiz.activity.QuizIntroductionActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

public class TeacherScreenTest extends BackendTestCase {
    /**
     * Set by open, which every test calls first.
     */
    private TeacherScreenActivity activity;

    private void open() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TeacherScreenActivity.class).putExtra("author_id", 11);
        activity = Robolectric.buildActivity(TeacherScreenActivity.class, intent).setup().get();
        // A title with text is taken as the sign that the tutor's details have loaded; the tabs
        // are read only after it.
        waitFor(() -> ((TextView) activity.findViewById(R.id.title)).getText().length() > 0);
    }

    private View tab(int index, int viewId) {
        return activity.getSupportFragmentManager().getFragments().get(index).getView().findViewById(viewId);
    }

    private String rows(RecyclerView list) {
        shadowOf(Looper.getMainLooper()).idle();
        StringBuilder titles = new StringBuilder();
        // Only attached children count, and each is cast to TextView, so rows must be TextViews
        // themselves and rows not laid out are missed.
        for (int i = 0; i < list.getChildCount(); i++) {
            titles.append(((TextView) list.getChildAt(i)).getText()).append(';');
        }
        return titles.toString();
    }

    private Intent tap(RecyclerView list, int position) {
        shadowOf(Looper.getMainLooper()).idle();
        // The position is a child index, which matches the adapter position only while the list is
        // unscrolled. The result is null when the click starts nothing.
        list.getChildAt(position).performClick();
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void tabsShowTheTutorsQuizzesAndMockTests() {
        open();
        assertEquals("Asha Rao", ((TextView) activity.findViewById(R.id.title)).getText().toString());
        // The new list is expected to show three quizzes until view all is pressed.
        assertEquals("Angles;Ratios;Decimals;", rows((RecyclerView) tab(0, R.id.new_course_list)));
        assertEquals(View.GONE, tab(0, R.id.freeCourseText).getVisibility());
        // Tab 1 shows all packages in one list and splits them into a free list and a paid list; a
        // live package carries the "(live)" mark.
        assertEquals("Paid live  (live);Paid full;Free starter;", rows((RecyclerView) tab(1, R.id.new_course_list)));
        assertEquals("Free starter;", rows((RecyclerView) tab(1, R.id.recycle_free_course)));
        assertEquals("Paid live  (live);Paid full;", rows((RecyclerView) tab(1, R.id.recycle_paid_course)));
    }

    @Test
    public void liveClassesWithVideosShowOnce() {
        open();
        RecyclerView liveClasses = activity.findViewById(R.id.live_classes);
        // The live classes list is waited on before it is read, since it is expected to become
        // visible only once its data has loaded.
        waitFor(() -> liveClasses.getVisibility() == View.VISIBLE);
        // Each live class with videos is expected once, with its video count in the row.
        assertEquals("Algebra live  (1 videos);", rows(liveClasses));
    }

    @Test
    public void rowsOpenQuizMockAndLiveMock() {
        open();
        // A quiz row opens the quiz introduction with the quiz id and a flag marking that it came
        // from the list.
        Intent quiz = tap((RecyclerView) tab(0, R.id.new_course_list), 0);
        assertEquals(QuizIntroductionActivity.class.getName(), quiz.getComponent().getClassName());
        assertEquals(4, quiz.getIntExtra("QUIZ_ID", -1));
        assertTrue(quiz.getBooleanExtra("FROM_QUIZ_LIST", false));
        RecyclerView paid = (RecyclerView) tab(1, R.id.recycle_paid_course);
        // In the paid list a live package opens the live mock detail and a plain one opens the
        // mock detail, each with its package id as a long.
        Intent live = tap(paid, 0);
        assertEquals(LiveMockPackageDetailActivity.class.getName(), live.getComponent().getClassName());
        assertEquals(23L, live.getLongExtra("package_id", -1));
        Intent mock = tap(paid, 1);
        assertEquals(MockPackageDetailActivity.class.getName(), mock.getComponent().getClassName());
        assertEquals(22L, mock.getLongExtra("package_id", -1));
    }

    @Test
    public void viewAllShowsWholeListsOrNoResult() {
        open();
        // This view all expands the list in place to all four quizzes instead of starting a
        // screen.
        tab(0, R.id.newCourseViewAll).performClick();
        assertEquals("Angles;Ratios;Decimals;Fractions;", rows((RecyclerView) tab(0, R.id.new_course_list)));

        tab(1, R.id.freeCourseViewAll).performClick();
        Intent free = shadowOf(activity).getNextStartedActivity();
        assertEquals("tutor_free", free.getStringExtra("type"));
        // The next screen is built from the started intent, so it gets the same type extra.
        MockHomeViewAllActivity freeList = Robolectric.buildActivity(MockHomeViewAllActivity.class, free).setup().get();
        ListView packages = freeList.findViewById(R.id.package_list);
        waitFor(() -> packages.getAdapter() != null);
        assertEquals("Free starter", packages.getAdapter().getItem(0));
        assertEquals("Free Mocktests", ((TextView) freeList.findViewById(R.id.title)).getText().toString());

        tab(1, R.id.paidCourseViewAll).performClick();
        // putExtra returns the same intent, so category 9, which is expected to have no packages,
        // is added before the screen is built.
        Intent paid = shadowOf(activity).getNextStartedActivity().putExtra("categoryId", "9");
        MockHomeViewAllActivity none = Robolectric.buildActivity(MockHomeViewAllActivity.class, paid).setup().get();
        waitFor(() -> none.findViewById(R.id.linNoResult).getVisibility() == View.VISIBLE);
    }

    @Test
    public void detailsDialogClosesOnAKeyAndSubscriptionsOpen() {
        open();
        activity.findViewById(R.id.details).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // Any key, here A, is expected to close the details dialog.
        dialog.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_A));
        assertFalse(dialog.isShowing());
        activity.findViewById(R.id.subscriptions).performClick();
        Intent subscriptions = shadowOf(activity).getNextStartedActivity();
        assertEquals(SubscriptionActivity.class.getName(), subscriptions.getComponent().getClassName());
        assertEquals(11, subscriptions.getIntExtra("author_id", -1));
    }
}
