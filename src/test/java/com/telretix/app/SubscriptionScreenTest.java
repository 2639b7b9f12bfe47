package com.telretix.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import com.telretix.app.Teacher.Activity.SubscriptionActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class SubscriptionScreenTest {
    @Test
    public void opensWithTitleAndBackFinishes() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SubscriptionActivity.class).putExtra("author_id", 11);
        ActivityController<SubscriptionActivity> controller = Robolectric.buildActivity(SubscriptionActivity.class, intent).setup();
        SubscriptionActivity activity = controller.get();
        assertEquals("Subscriptions", ((TextView) activity.findViewById(R.id.title)).getText().toString());
        activity.findViewById(R.id.back_press).performClick();
        assertTrue(activity.isFinishing());
    }
}
