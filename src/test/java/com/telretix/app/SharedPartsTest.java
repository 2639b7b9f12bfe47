/*
 * Checks shared parts against the fake backend. The review list binds its rows, asks for more at
 * the bottom and can be refilled; the share link reaches its listener and closes the progress
 * dialog; the submit worker reshapes the stored mock test and reports whether the backend took it.
 * Each test waits with waitFor so image loads, Retrofit callbacks and work run before it asserts.
 */
package com.telretix.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.work.Configuration;
import androidx.work.Data;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.orhanobut.hawk.Hawk;
import com.telretix.app.app.PathshalaApplication;
import com.telretix.app.common.review.ReviewAdapter;
import com.telretix.app.dynamicLink.DynamicLinkUtil;
import com.telretix.app.mocktest.database.HawkHandler;
import com.telretix.app.mocktest.model.mock_test.MockTestEntity;
import com.telretix.app.mocktest.workmanager.MockTestSubmitWorker;
import com.telretix.app.utils.UserRatedModel;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.Executors;

/**
 * Native graphics give bitmaps real pixels, which centre reads to tell one image from another.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SharedPartsTest extends BackendTestCase {
    /**
     * The centre colour of the ic_close_red placeholder, which the tests give as a social avatar.
     */
    private static final int RED_SQUARE = 0xFFC62828;

    /**
     * Colour of the middle pixel; the image must hold a BitmapDrawable, or the cast fails.
     */
    private static int centre(ImageView image) {
        Bitmap bitmap = ((BitmapDrawable) image.getDrawable()).getBitmap();
        return bitmap.getPixel(bitmap.getWidth() / 2, bitmap.getHeight() / 2);
    }

    @Test
    public void reviewsBindEachRowAndAskForMoreAtTheBottom() {
        // 49 hours back gives 2 whole days, so the row should read "2 days ago".
        String twoDaysAgo = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date(System.currentTimeMillis() - 49 * 3600_000L));
        // A resource URI makes the social avatar load from the app itself, with no network.
        String social = "\"social_info\": {\"provider_user_avatar\": \"android.resource://com.telretix.app/" + R.drawable.ic_close_red + "\"}";
        // Ravi has every field; Mina has no review, time or user_info, which tests how the adapter
        // handles absent values.
        List<UserRatedModel> reviews = new Gson().fromJson("[{\"user_data\": {\"name\": \"Ravi\"}, \"review\": \"Clear\", \"rating\": \"4\", "
                + "\"created_at\": \"" + twoDaysAgo + "\", \"user_info\": {\"profilePic\": \"ravi.png\"}, " + social + "}, "
                + "{\"user_data\": {\"name\": \"Mina\"}, \"rating\": \"3.75\", " + social + "}]", new TypeToken<List<UserRatedModel>>() {}.getType());
        // A one-element array so the lambda can count calls.
        int[] bottom = {0};
        Activity activity = Robolectric.setupActivity(Activity.class);
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        // The third argument counts each time the adapter asks for more rows.
        ReviewAdapter adapter = new ReviewAdapter(activity, new ArrayList<>(reviews), () -> bottom[0]++);
        list.setAdapter(adapter);
        activity.setContentView(list);
        // Waits until both rows exist and Mina's image has loaded the red avatar.
        waitFor(() -> list.getChildCount() == 2 && ((ImageView) list.getChildAt(1).findViewById(R.id.img_profile)).getDrawable() instanceof BitmapDrawable
                && centre(list.getChildAt(1).findViewById(R.id.img_profile)) == RED_SQUARE);

        // Per row: name, review, rating text, time and stars. Ravi's "4" shows as 4.0, Mina's 3.75
        // as 3.8, and her missing review and time as empty text.
        String[] texts = {"Ravi|Clear|4.0|2 days ago|4.0", "Mina||3.8||3.8"};
        for (int i = 0; i < 2; i++) {
            TextView name = list.getChildAt(i).findViewById(R.id.txt_user_name);
            TextView review = list.getChildAt(i).findViewById(R.id.txt_review);
            TextView rating = list.getChildAt(i).findViewById(R.id.tv_popular_rating);
            TextView time = list.getChildAt(i).findViewById(R.id.txt_reviewed_time);
            RatingBar stars = list.getChildAt(i).findViewById(R.id.rb_popular);
            assertEquals(texts[i], name.getText() + "|" + review.getText() + "|" + rating.getText() + "|" + time.getText() + "|" + stars.getRating());
        }
        ImageView profile = list.getChildAt(0).findViewById(R.id.img_profile);
        // Ravi's image must settle on something other than the red avatar.
        waitFor(() -> profile.getDrawable() != null && centre(profile) != RED_SQUARE);
        // Showing two rows asked for more exactly once.
        assertEquals(1, bottom[0]);

        // Appending one review to the two gives 3; clearlist then empties the adapter.
        adapter.addToList(reviews.subList(0, 1));
        assertEquals(3, adapter.getItemCount());
        adapter.clearlist();
        assertEquals(0, adapter.getItemCount());
        // Noor has neither social_info nor user_info, so her row should load no image at all.
        adapter.addToList(new Gson().fromJson("[{\"user_data\": {\"name\": \"Noor\"}, \"rating\": \"5\"}]",
                new TypeToken<List<UserRatedModel>>() {}.getType()));
        waitFor(() -> list.getChildCount() == 1 && ((TextView) list.getChildAt(0).findViewById(R.id.txt_user_name)).getText().toString().equals("Noor"));
        assertNull(((ImageView) list.getChildAt(0).findViewById(R.id.img_profile)).getDrawable());
    }

    @Test
    public void shareLinkGoesToTheListenerAndClosesTheDialog() throws Exception {
        // The progress dialog is open before the link is made, so the test can see that making the
        // link closes it.
        Activity activity = Robolectric.setupActivity(Activity.class);
        PathshalaApplication.getInstance().showProgressDialog(activity);
        String[] link = {null};
        DynamicLinkUtil util = new DynamicLinkUtil();
        util.Initialise(shared -> link[0] = shared);
        util.SetYoutubeLiveUrl("y1", "v2", "q3", "c4", "d5");
        // dynamicUrl is private, so reflection reads it to check that the five values land in the
        // path and the four query parameters.
        Field dynamicUrl = DynamicLinkUtil.class.getDeclaredField("dynamicUrl");
        dynamicUrl.setAccessible(true);
        assertEquals("https://site.example/youtube_live/y1?video_id=v2&quiz_id=q3&course_id=c4&download_url=d5", dynamicUrl.get(util));
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        util.GenerateDynamicLink();
        // The listener receives a store listing link, not the dynamicUrl built above.
        assertTrue(link[0].startsWith("https://play.google.com/store/apps/details?id="));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    /**
     * Runs the worker once with STATUS "submitted" as input and returns its final WorkInfo.
     */
    private WorkInfo submit(WorkManager workManager) throws Exception {
        OneTimeWorkRequest request = new OneTimeWorkRequest.Builder(MockTestSubmitWorker.class)
                .setInputData(new Data.Builder().putString(MockTestSubmitWorker.STATUS, "submitted").build()).build();
        workManager.enqueue(request);
        waitFor(() -> info(workManager, request).getState().isFinished());
        return info(workManager, request);
    }

    /**
     * Blocks on the future for the work's current state; a failure fails the test.
     */
    private static WorkInfo info(WorkManager workManager, OneTimeWorkRequest request) {
        try {
            return workManager.getWorkInfoById(request.getId()).get();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    @Test
    public void workerSpreadsUnattributedTimeAndReportsTheBackendsAnswer() throws Exception {
        // WorkManager is set up by hand with single-thread executors before getInstance, which
        // needs it initialised.
        WorkManager.initialize(RuntimeEnvironment.getApplication(), new Configuration.Builder()
                .setExecutor(Executors.newSingleThreadExecutor()).setTaskExecutor(Executors.newSingleThreadExecutor()).build());
        WorkManager workManager = WorkManager.getInstance(RuntimeEnvironment.getApplication());
        // Total duration 900, totalTimeSpent 600, three listed questions with 100, 150 and 200
        // seconds, and an answer for question 9, which the section does not list.
        String entity = "{\"mockTestData\": {\"id\": 70, \"mocktest\": {\"total_duration\": [{\"totalDuration\": 900}]}, \"package_id\": 21, "
                + "\"mocktest_id\": 5, \"totalTimeSpent\": 600, \"mocktest_sections\": [{\"id\": 51, \"section_id\": 1, \"questionIds\": [1, 2, 3], "
                + "\"answers\": [{\"id\": 1, \"question_id\": 1, \"time_spent\": 100}, {\"id\": 2, \"question_id\": 2, \"time_spent\": 150}, "
                + "{\"id\": 3, \"question_id\": 3, \"time_spent\": 200}, {\"id\": 4, \"question_id\": 9, \"time_spent\": 40}]}]}}";
        Hawk.put(HawkHandler.MOCK_TEST_ENTITY, new Gson().fromJson(entity, MockTestEntity.class));
        WorkInfo accepted = submit(workManager);
        // The default false means a missing flag counts as failure.
        assertTrue(accepted.getOutputData().getBoolean(MockTestSubmitWorker.IS_SUCCESS, false));
        assertEquals("submitted", accepted.getOutputData().getString(MockTestSubmitWorker.STATUS));
        JsonObject sent = backend.data.getAsJsonArray("submissions").get(0).getAsJsonObject().getAsJsonObject("data");
        // The submitted time is the total duration, 900.
        assertEquals(900, sent.get("time").getAsInt());
        // 600 spent minus 450 on the listed questions leaves 150, which adds 50 to each; the
        // answer to question 9 is dropped, and unset fields go out as 0.
        assertEquals("[{\"id\":1,\"answer_id\":0,\"bookmarked\":0,\"question_id\":1,\"time_spent\":150},"
                        + "{\"id\":2,\"answer_id\":0,\"bookmarked\":0,\"question_id\":2,\"time_spent\":200},"
                        + "{\"id\":3,\"answer_id\":0,\"bookmarked\":0,\"question_id\":3,\"time_spent\":250}]",
                sent.getAsJsonArray("mocktest_sections").get(0).getAsJsonObject().get("answers").toString());

        // The same test under mocktest_id 99, which this backend data does not accept.
        Hawk.put(HawkHandler.MOCK_TEST_ENTITY, new Gson().fromJson(entity.replace("\"mocktest_id\": 5", "\"mocktest_id\": 99"), MockTestEntity.class));
        // The default is true here, so only an explicit false passes; no second submission is
        // stored.
        assertFalse(submit(workManager).getOutputData().getBoolean(MockTestSubmitWorker.IS_SUCCESS, true));
        assertEquals(1, backend.data.getAsJsonArray("submissions").size());
    }
}
