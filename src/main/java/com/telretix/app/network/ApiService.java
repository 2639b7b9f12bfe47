/*
 * Declares the backend's endpoints as Retrofit calls with paths relative to the base URL;
 * CommunicationManager.getInstance turns this interface into a working client whose callbacks
 * arrive on the main thread. Query and form values that are null are left out of the request, so
 * the Integer parameters are optional while the int ones are always sent.
 */
package com.telretix.app.network;

import com.telretix.app.Teacher.Model.AuthorResponse;
import com.telretix.app.Teacher.Model.SubscriptionModel.SubscriptionBaseResponse;
import com.telretix.app.bookmarks.model.mock_bookmark.MockTestBookmarkResponse;
import com.telretix.app.common.payment.package_checkout.PackageCheckoutResponseModel;
import com.telretix.app.home.response.youtube.YoutubeSnippet;
import com.telretix.app.mocktest.model.mock_attempt.MockTestAttemptRequest;
import com.telretix.app.mocktest.model.mock_attempt.MockTestAttemptResponse;
import com.telretix.app.mocktest.model.mock_package.MyPackageResponse;
import com.telretix.app.mocktest.model.mock_package.PackageRequest;
import com.telretix.app.mocktest.model.mock_package.PackageResponse;
import com.telretix.app.mocktest.model.mock_test.MockTestResponse;
import com.telretix.app.mocktest.model.mock_test_submit.MockTestSubmitResponse;
import com.telretix.app.quiz.model.quiz.QuizBookmarkResponse;
import com.telretix.app.response.login.CommonBaseResponse;
import com.telretix.app.viewall_model.ViewAllStatusModel;

import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * The backend's calls. The signed-in user goes in the user_id header (see CommunicationManager).
 */
public interface ApiService {
    /**
     * Same endpoint as getSubscriptionClientIdlist but filtered by author_id; a null preferenceId
     * drops the preference_id query.
     */
    @GET("subscriptions")
    Call<SubscriptionBaseResponse> getSubscriptionlist(@Query("author_id") int authorId, @Query("user_id") int userId, @Query("preference_id") Integer preferenceId);

    /**
     * Filters the same subscriptions by client_id instead of author_id.
     */
    @GET("subscriptions")
    Call<SubscriptionBaseResponse> getSubscriptionClientIdlist(@Query("client_id") int clientId, @Query("user_id") int userId, @Query("preference_id") Integer preferenceId);

    /**
     * Sent as a form body; validDays and bookSubId may be null and are then omitted, and price
     * goes as text. BaseSubPaymentActivity takes the transaction id from the response and hands it
     * to the payment service.
     */
    @FormUrlEncoded
    @POST("subscriptions/checkout")
    Call<PackageCheckoutResponseModel> getTransactionId(@Field("activity") int activity, @Field("sub_activity") int subActivity, @Field("item_id") int itemId,
                                                        @Field("price") String price, @Field("currency_code") String currencyCode,
                                                        @Field("valid_days") Integer validDays, @Field("book_sub_id") Integer bookSubId);

    @GET("tutors/{id}")
    Call<AuthorResponse> getAuthorDetails(@Path("id") int authorId);

    @GET("live_classes/{id}/videos")
    Call<List<YoutubeSnippet>> getLiveClassVideos(@Path("id") int liveClassId);

    /**
     * Paged: page picks the page and max its size, and the ViewAllStatusModel result gives
     * next_page_url for the page after.
     */
    @GET("notifications")
    Call<ViewAllStatusModel> getNotification(@Query("page") int page, @Query("max") int max);

    @POST("notifications/{id}/read")
    Call<CommonBaseResponse> notificationRead(@Path("id") int id);

    @POST("notifications/read_all")
    Call<CommonBaseResponse> notification_mark_all_read();

    /**
     * Unlike notificationRead, this takes the id as a String.
     */
    @POST("notifications/{id}/delete")
    Call<CommonBaseResponse> notificationDelete(@Path("id") String id);

    /**
     * A POST whose JSON body Gson writes from the PackageRequest, not from query values.
     */
    @POST("bookmarks/mocktests")
    Call<MockTestBookmarkResponse> getBookmarkedList(@Body PackageRequest packageRequest);

    @POST("bookmarks/quizzes")
    Call<QuizBookmarkResponse> getQuizBookmarkList(@Body PackageRequest packageRequest);

    @GET("mocktests/{id}")
    Call<MockTestResponse> getMockTest(@Path("id") String mockTestId);

    @POST("mocktests/attempts")
    Call<MockTestAttemptResponse> startMockTestAttempt(@Body MockTestAttemptRequest attemptRequest);

    @POST("packages/mine")
    Call<MyPackageResponse> getMyMockTestPackages(@Body PackageRequest packageRequest);

    @POST("packages")
    Call<PackageResponse> getMockTestPackages(@Body PackageRequest packageRequest);

    /**
     * Form-encoded from a flat map, so the whole submission must be turned into string fields
     * before this call.
     */
    @FormUrlEncoded
    @POST("mocktests/submit")
    Call<MockTestSubmitResponse> postMockTest(@FieldMap Map<String, String> params);
}
