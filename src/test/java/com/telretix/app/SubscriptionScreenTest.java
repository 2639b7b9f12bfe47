/*
 * Tests the subscription screen against the local backend and its sample data, reached through
 * BackendTestCase. Each test opens the activity with an author_id or client_id extra and waits
 * until the loaded subscriptions show as tabs. It then works the views of the tab fragments:
 * option rows, the pay button, the info area and the preference spinner. tabs, page and tapOption
 * read and press those views, and unpaid resets the payment result after each test. Some tests
 * change backend.data before opening, or stop the server so the call fails.
 */
package com.telretix.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;
import com.payment.PaymentService;
import com.telretix.app.Subscription.Activity.SubscriptionActivityNew;
import com.telretix.app.Teacher.Activity.SubscriptionActivity;
import com.telretix.app.app.PathshalaApplication;
import com.telretix.app.preference.TelreTixPreferences;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.time.LocalDate;

public class SubscriptionScreenTest extends BackendTestCase {
    private SubscriptionActivity open(String idName, int id) {
        // The extra name picks how the owner is given, author_id or client_id, and setup runs the
        // activity to its resumed state.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SubscriptionActivity.class).putExtra(idName, id);
        return Robolectric.buildActivity(SubscriptionActivity.class, intent).setup().get();
    }

    private static String tabs(SubscriptionActivity activity) {
        TabLayout tabLayout = activity.findViewById(R.id.tabLayout);
        StringBuilder titles = new StringBuilder();
        for (int i = 0; i < tabLayout.getTabCount(); i++) {
            // Each title ends with ';', so two tabs read "Gold;Silver;" and no tabs read "".
            titles.append(tabLayout.getTabAt(i).getText()).append(';');
        }
        return titles.toString();
    }

    private static View page(SubscriptionActivity activity, int index, int viewId) {
        // The index counts fragments in the manager's list; the tests use 0 for the first tab's
        // page and 1 for the second.
        return activity.getSupportFragmentManager().getFragments().get(index).getView().findViewById(viewId);
    }

    private static void tapOption(SubscriptionActivity activity, int page, int position) {
        // Idling first lets the list lay out and bind its rows; before that, the holder for a
        // position can be null.
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView options = (RecyclerView) page(activity, page, R.id.recyclerView);
        options.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    @After
    public void unpaid() {
        // Resets the payment result after every test, so a paid state set in one test does not
        // carry into the next.
        PaymentService.setPaid(false);
    }

    @Test
    public void listsOneTabPerSubscription() {
        SubscriptionActivity activity = open("author_id", 11);
        assertEquals("Subscriptions", ((TextView) activity.findViewById(R.id.title)).getText().toString());
        waitFor(() -> tabs(activity).equals("Gold;Silver;"));
        assertEquals(View.GONE, activity.findViewById(R.id.linNoResult).getVisibility());
        activity.findViewById(R.id.back_press).performClick();
        assertTrue(activity.isFinishing());

        // Client 5 is expected to have no subscriptions, so only the no-result view shows.
        SubscriptionActivity none = open("client_id", 5);
        waitFor(() -> none.findViewById(R.id.linNoResult).getVisibility() == View.VISIBLE);
        // With the server stopped the request fails, and the screen is expected to fall back to
        // the same no-result view.
        backend.stop();
        SubscriptionActivity failed = open("author_id", 11);
        waitFor(() -> failed.findViewById(R.id.linNoResult).getVisibility() == View.VISIBLE);
    }

    @Test
    public void pickingAnotherPreferenceReopensWithIt() {
        // The stored preference is read when the activity opens, so the spinner starts on
        // "Science" and only that preference's plan is listed.
        new TelreTixPreferences(RuntimeEnvironment.getApplication()).addOrUpdateInt(PathshalaApplication.SELECTED_PREFERENCE_DATA_ID, 2);
        SubscriptionActivity activity = open("author_id", 11);
        Spinner spinner = activity.findViewById(R.id.sectionSpinnerMock);
        assertEquals(3, spinner.getCount());
        assertEquals("Science", spinner.getSelectedItem());
        waitFor(() -> tabs(activity).equals("Science plan;"));

        // Position 2 is expected to start nothing. Position 0 finishes the activity, stores
        // preference 1 and starts the screen again with the same author id.
        spinner.setSelection(2);
        // A second of looper time lets the selection listener, and the restart it posts, run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertNull(shadowOf(activity).getNextStartedActivity());
        spinner.setSelection(0);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(activity.isFinishing());
        assertEquals(1, (int) PathshalaApplication.getInstance().getSelectedPreferenceId());
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(11, next.getIntExtra("author_id", -1));
        SubscriptionActivity reopened = Robolectric.buildActivity(SubscriptionActivity.class, next).setup().get();
        waitFor(() -> tabs(reopened).equals("Gold;Silver;"));
    }

    @Test
    public void aClientScreenKeepsItsClientOnASwitch() {
        SubscriptionActivity activity = open("client_id", 6);
        ((Spinner) activity.findViewById(R.id.sectionSpinnerMock)).setSelection(1);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // The restarted screen keeps client_id 6, so its tabs show that client's plan.
        SubscriptionActivity reopened = Robolectric.buildActivity(SubscriptionActivity.class, shadowOf(activity).getNextStartedActivity()).setup().get();
        waitFor(() -> tabs(reopened).equals("Client plan;"));
    }

    @Test
    public void plansFollowTheCurrentSubscription() {
        // Moving the held subscription's end date to three days ahead changes what the pay button
        // and the message are expected to say.
        backend.data.getAsJsonArray("user_subscriptions").get(0).getAsJsonObject()
                .addProperty("end_date", LocalDate.now().plusDays(3).toString());
        SubscriptionActivity activity = open("author_id", 11);
        waitFor(() -> tabs(activity).equals("Gold;Silver;"));
        TextView pay = (TextView) page(activity, 0, R.id.pay);
        TextView message = (TextView) page(activity, 0, R.id.txt_message);
        assertEquals("Upgrade existing plan", pay.getText().toString());
        assertTrue(message.getText().toString().startsWith("Your current plan is 6 months"));
        // The info area toggles the message: the first click hides it and the second shows it
        // again.
        page(activity, 0, R.id.infoContainer).performClick();
        assertEquals(View.GONE, message.getVisibility());
        page(activity, 0, R.id.infoContainer).performClick();
        assertEquals(View.VISIBLE, message.getVisibility());

        // With position 0 tapped, pay still asks for a plan. The label follows the tapped option:
        // 1 gives renew and 2 gives upgrade. A second tap on 2 is expected to clear the choice, so
        // pay asks again.
        tapOption(activity, 0, 0);
        pay.performClick();
        assertEquals("Please select any plan", ShadowToast.getTextOfLatestToast());
        tapOption(activity, 0, 1);
        assertEquals("Renew existing Plan", pay.getText().toString());
        tapOption(activity, 0, 2);
        assertEquals("Upgrade existing Plan", pay.getText().toString());
        tapOption(activity, 0, 2);
        pay.performClick();
        assertEquals("Please select any plan", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void farEndDateDisablesTheCurrentPlanToo() {
        SubscriptionActivity activity = open("author_id", 11);
        waitFor(() -> tabs(activity).equals("Gold;Silver;"));
        RecyclerView options = (RecyclerView) page(activity, 0, R.id.recyclerView);
        // With the sample data's own end date, position 1 is expected to be disabled and position
        // 2 enabled, and the second tab hides its info area.
        assertFalse(options.findViewHolderForAdapterPosition(1).itemView.isEnabled());
        assertTrue(options.findViewHolderForAdapterPosition(2).itemView.isEnabled());
        assertEquals(View.GONE, page(activity, 1, R.id.infoContainer).getVisibility());
    }

    @Test
    public void payChecksOutAndOpensTheNewScreenOnlyWhenPaid() {
        SubscriptionActivity activity = open("author_id", 11);
        waitFor(() -> tabs(activity).equals("Gold;Silver;"));
        tapOption(activity, 1, 0);
        page(activity, 1, R.id.pay).performClick();
        // Pay shows a dialog while the checkout runs. An unpaid result closes it, shows a toast
        // and starts nothing.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        waitFor(() -> "The payment is not complete".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertNull(shadowOf(activity).getNextStartedActivity());
        // The backend keeps the checkout's form fields as the transaction, so the test reads back
        // what the app sent.
        JsonObject transaction = backend.data.getAsJsonArray("transactions").get(0).getAsJsonObject();
        assertEquals("42/4/subscribe", transaction.get("activity").getAsString() + "/"
                + transaction.get("sub_activity").getAsString() + "/" + transaction.get("currency_code").getAsString());

        PaymentService.setPaid(true);
        page(activity, 1, R.id.pay).performClick();
        // peek leaves the intent in place, so the get that follows still returns it.
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(SubscriptionActivityNew.class.getName(), next.getComponent().getClassName());
        assertEquals("subscription", next.getStringExtra("activity"));
    }
}
