/*
 * Fetches the bookmarked mock-test list for a PackageRequest through the shared
 * CommunicationManager and reports the result on two LiveData streams. A successful response goes
 * on one stream. The other gets a true flag when the call fails, returns no body, or reports no
 * success. Screens observe both getters and then call getBookmarkedList, and results arrive
 * asynchronously.
 */
package com.telretix.app.bookmarks.viewmodel;

import android.util.Log;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.telretix.app.bookmarks.model.mock_bookmark.MockTestBookmarkResponse;
import com.telretix.app.mocktest.model.mock_package.PackageRequest;
import com.telretix.app.network.CommunicationManager;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MockTestBookmarkViewModel extends ViewModel {

    private MutableLiveData<MockTestBookmarkResponse> mockTestBookmarkResponseMutableLiveData = new MutableLiveData<>();
    /**
     * Only ever set to true in this class, so observers see repeated true values and never a reset
     * to false.
     */
    private MutableLiveData<Boolean> isMutableError = new MutableLiveData<>();

    public LiveData<MockTestBookmarkResponse> mockTestBookmarkResponseLiveData() {
        return mockTestBookmarkResponseMutableLiveData;
    }
    public LiveData<Boolean> isError() {
        return isMutableError;
    }

    public void getBookmarkedList(PackageRequest packageRequest) {
        Call<MockTestBookmarkResponse> mockTestBookmarkResponseCall = CommunicationManager.getInstance().getBookmarkedList(packageRequest);
        // If CommunicationManager returns no Call, nothing is emitted on either stream.
        if (mockTestBookmarkResponseCall != null) {
            mockTestBookmarkResponseCall.enqueue(new Callback<MockTestBookmarkResponse>() {

                @Override
                public void onResponse(Call<MockTestBookmarkResponse> call, Response<MockTestBookmarkResponse> response) {
                    // Retrofit leaves the body null for non-2xx responses, so those also fall into
                    // the error branch.
                    MockTestBookmarkResponse mockTestBookmarkResponse = response.body();
                    if (mockTestBookmarkResponse != null) {
                        // success is compared as the exact string "true"; a null success field
                        // throws NullPointerException here.
                        if (mockTestBookmarkResponse.getSuccess().equals("true")) {
                            // setValue works here because Retrofit on Android delivers callbacks
                            // on the main thread.
                            mockTestBookmarkResponseMutableLiveData.setValue(mockTestBookmarkResponse);

                            Log.d("mockTestResponse", mockTestBookmarkResponse.toString());

                        } else isMutableError.setValue(true);
                    } else isMutableError.setValue(true);
                }

                @Override
                public void onFailure(Call<MockTestBookmarkResponse> call, Throwable t) {
                    isMutableError.setValue(true);
                }
            });
        }
    }


}
