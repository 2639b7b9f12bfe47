/*
 * Tests the view models on their own, with no activity. Each test starts a call against the local
 * backend, waits until a LiveData holds a value, and checks it or the change left in backend.data.
 * The tests cover paged notifications with their read and delete calls, bookmarks of both kinds, a
 * mock test with an attempt and package lists. They also cover errors from empty answers, unknown
 * ids, a stopped server and a cancelled call.
 */
package com.telretix.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonElement;
import com.telretix.app.account.viewmodel.NotificationViewModel;
import com.telretix.app.app.PathshalaApplication;
import com.telretix.app.bookmarks.viewmodel.MockTestBookmarkViewModel;
import com.telretix.app.bookmarks.viewmodel.QuizBookmarkViewModel;
import com.telretix.app.mocktest.model.mock_attempt.MockTestAttemptRequest;
import com.telretix.app.mocktest.model.mock_package.PackageRequest;
import com.telretix.app.mocktest.viewmodel.MockTestViewModel;
import com.telretix.app.mocktest.viewmodel.MyPackageViewAllModel;
import com.telretix.app.mocktest.viewmodel.MyPackageViewModel;
import com.telretix.app.mocktest.viewmodel.PackageViewAllModel;
import com.telretix.app.preference.TelreTixPreferences;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class ViewModelJobsTest extends BackendTestCase {
    /**
     * Counts the notifications that have an is_read key at all, whatever its value, since the
     * backend adds that key when it marks one read.
     */
    private int readCount() {
        int read = 0;
        for (JsonElement notification : backend.data.getAsJsonArray("notifications")) {
            read += notification.getAsJsonObject().has("is_read") ? 1 : 0;
        }
        return read;
    }

    @Test
    public void notificationsPageReadAndDelete() {
        NotificationViewModel model = new NotificationViewModel();
        model.getNotificationList();
        model.getNotificationError();
        model.getNotificationDelete();
        // Page 1 holds two items, the first titled "Welcome", and more pages remain, so IsStopped
        // is false.
        model.loadNotificationList(1, 2);
        waitFor(() -> model.getNotificationList().getValue() != null);
        assertEquals("Welcome", model.getNotificationList().getValue().get(0).getTitle());
        assertFalse(model.IsStopped());
        // Page 2 holds only the last item, id 3, so paging stops.
        model.loadNotificationList(2, 2);
        waitFor(() -> model.getNotificationList().getValue().size() == 1);
        assertEquals(3, model.getNotificationList().getValue().get(0).getId());
        assertTrue(model.IsStopped());
        // A page past the end gives this error text, spaces included, unlike the "No data found"
        // of an empty first page in the next test.
        model.loadNotificationList(3, 2);
        waitFor(() -> model.getNotificationError().getValue() != null);
        assertEquals(" No data found ", model.getNotificationError().getValue());

        // notificationRead is static. Marking id 1 gives one read notification, and read_all then
        // marks the user's other two.
        NotificationViewModel.notificationRead(1);
        waitFor(() -> readCount() == 1);
        model.notificationAllRead(0);
        waitFor(() -> readCount() == 3);
        // Deleting id 2 is expected to succeed and leave three notifications in the data; the
        // missing id 99 turns the delete result false.
        model.notificationDelete("2");
        waitFor(() -> model.getNotificationDelete().getValue() != null);
        assertTrue(model.getNotificationDelete().getValue());
        assertEquals(3, backend.data.getAsJsonArray("notifications").size());
        model.notificationDelete("99");
        waitFor(() -> !model.getNotificationDelete().getValue());
    }

    @Test
    public void emptyFirstPageAndFailedCallAreErrors() {
        // User 9 has no notifications, so the first page is empty: the error is set and the list
        // stays null.
        new TelreTixPreferences(RuntimeEnvironment.getApplication()).addOrUpdateInt(PathshalaApplication.USER_ID, 9);
        NotificationViewModel model = new NotificationViewModel();
        model.getNotificationList();
        model.getNotificationError();
        model.loadNotificationList(1, 2);
        waitFor(() -> model.getNotificationError().getValue() != null);
        assertEquals("No data found", model.getNotificationError().getValue());
        assertNull(model.getNotificationList().getValue());

        // With the server stopped, each model's call is expected to fail and set its error
        // LiveData.
        backend.stop();
        QuizBookmarkViewModel quizBookmarks = new QuizBookmarkViewModel();
        quizBookmarks.getBookmarkedList(new PackageRequest("quiz", null, ""));
        waitFor(() -> quizBookmarks.isError().getValue() != null);
        MyPackageViewAllModel myPackages = new MyPackageViewAllModel();
        myPackages.getMyMockTestPackages(new PackageRequest("mine", null, ""));
        waitFor(() -> myPackages.isError().getValue() != null);
    }

    @Test
    public void bookmarksOfBothKinds() {
        MockTestBookmarkViewModel mockTests = new MockTestBookmarkViewModel();
        QuizBookmarkViewModel quizzes = new QuizBookmarkViewModel();
        mockTests.getBookmarkedList(new PackageRequest("mocktest", null, ""));
        quizzes.getBookmarkedList(new PackageRequest("quiz", null, ""));
        // Both requests run at once, and the wait holds until each model has its answer.
        waitFor(() -> mockTests.mockTestBookmarkResponseLiveData().getValue() != null
                && quizzes.quizBookmarkResponseLiveData().getValue() != null);
        assertEquals(5, mockTests.mockTestBookmarkResponseLiveData().getValue().getData().get(0).getId());
        assertEquals("Decimals", quizzes.quizBookmarkResponseLiveData().getValue().getData().get(0).getTitle());
    }

    @Test
    public void mockTestAndAttempt() {
        MockTestViewModel model = new MockTestViewModel();
        model.getMockTest("5");
        model.startMockTestAttempt(new MockTestAttemptRequest(5, 21));
        waitFor(() -> model.mockTestResponseLiveData().getValue() != null && model.attemptLiveData().getValue() != null);
        assertEquals(5, model.mockTestResponseLiveData().getValue().getData().getId());
        assertEquals(5, model.attemptLiveData().getValue().getMocktest_id());
        // Starting the attempt adds one entry to the backend's attempts list.
        assertEquals(1, backend.data.getAsJsonArray("attempts").size());

        // The unknown mock test 99 is expected to set both error values.
        model.getMockTest("99");
        model.startMockTestAttempt(new MockTestAttemptRequest(99, 21));
        waitFor(() -> model.isError().getValue() != null && model.attemptError().getValue() != null);
    }

    @Test
    public void packagesWithItemsNoneAndCancelled() {
        PackageViewAllModel paid = new PackageViewAllModel();
        paid.getMockTestPackages(new PackageRequest("tutor_paid", 11, "2"));
        MyPackageViewModel mine = new MyPackageViewModel();
        mine.getMyMockTestPackages(new PackageRequest("mine", null, ""));
        waitFor(() -> paid.packageResponseLiveData().getValue() != null && mine.myPackageResponseLiveData().getValue() != null);
        // Paid packages of tutor 11 in category 2 are expected to number two.
        assertEquals(2, paid.packageResponseLiveData().getValue().getData().getPackageList().size());
        assertEquals("Paid full", mine.myPackageResponseLiveData().getValue().getData().getPackageList().get(0).getTitle());

        PackageViewAllModel none = new PackageViewAllModel();
        none.getMockTestPackages(new PackageRequest("tutor_free", 11, "9"));
        // Category 9 has no packages, so the model reports an error instead of an empty list.
        waitFor(() -> none.isError().getValue() != null);
        PackageViewAllModel cancelled = new PackageViewAllModel();
        cancelled.getMockTestPackages(new PackageRequest("tutor_free", 11, ""));
        // Cancelling straight after the request is expected to end it as an error and leave the
        // response unset.
        cancelled.dismissCall();
        waitFor(() -> cancelled.isError().getValue() != null);
        assertNull(cancelled.packageResponseLiveData().getValue());
    }
}
