/*
 * Fetches a mock test by id and starts a mock test attempt through CommunicationManager, exposing
 * each result and its own error flag as read-only LiveData. Each request method enqueues an
 * asynchronous Retrofit call. Its callback publishes data only when the body is present and its
 * success string equals "true"; otherwise it sets the matching error flag. The two flows share no
 * state, so a failed attempt start leaves the fetch error flag untouched, and the reverse also
 * holds.
 */
package com.telretix.app.mocktest.viewmodel;

import android.util.Log;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.telretix.app.mocktest.model.mock_attempt.MockTestAttempt;
import com.telretix.app.mocktest.model.mock_attempt.MockTestAttemptRequest;
import com.telretix.app.mocktest.model.mock_attempt.MockTestAttemptResponse;
import com.telretix.app.mocktest.model.mock_test.MockTestResponse;
import com.telretix.app.network.CommunicationManager;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MockTestViewModel extends ViewModel {
    /**
     * Holds the last successful fetch and is written only from the callback, so observers see
     * nothing until a response succeeds.
     */
    private MutableLiveData<MockTestResponse> mockTestResponseMutableLiveData = new MutableLiveData<>();
    /**
     * Both error flags here are only ever set to true and never cleared; since LiveData replays
     * its latest value, an observer attached after one failure sees true at once.
     */
    private MutableLiveData<Boolean> isMutableError = new MutableLiveData<>();
    private MutableLiveData<MockTestAttempt> mockTestAttemptMutableLiveData = new MutableLiveData<>();
    private MutableLiveData<Boolean> mockTestError = new MutableLiveData<>();

    public LiveData<MockTestResponse> mockTestResponseLiveData() {
        return mockTestResponseMutableLiveData;
    }

    public LiveData<Boolean> isError() {
        return isMutableError;
    }

    public void getMockTest(String mtId) {
        Call<MockTestResponse> mockTest = CommunicationManager.getInstance().getMockTest(mtId);
        // When no Call is returned, nothing is enqueued and neither LiveData changes, so observers
        // get no signal at all.
        if (mockTest != null) {
            mockTest.enqueue(new Callback<MockTestResponse>() {
                @Override
                public void onResponse(Call<MockTestResponse> call, Response<MockTestResponse> response) {
                    MockTestResponse mockTestResponse = response.body();
                    if (mockTestResponse != null) {
                        // A body whose success value is anything but "true", for example "false",
                        // counts as an error even though the HTTP exchange completed.
                        if (mockTestResponse.getSuccess().equals("true")) {
                            mockTestResponseMutableLiveData.setValue(mockTestResponse);
                            Log.d("mockTestResponse", mockTestResponse.toString());
                        } else {
                            isMutableError.setValue(true);
                        }
                    } else {
                        isMutableError.setValue(true);
                    }
                }

                @Override
                public void onFailure(Call<MockTestResponse> call, Throwable t) {
                    // Network failures and cancellations are reported the same way as a rejected
                    // body.
                    isMutableError.setValue(true);
                }
            });
        }
    }

    public LiveData<MockTestAttempt> attemptLiveData() {
        return mockTestAttemptMutableLiveData;
    }

    public LiveData<Boolean> attemptError() {
        return mockTestError;
    }

    public void startMockTestAttempt(MockTestAttemptRequest attemptRequest) {
        Call<MockTestAttemptResponse> attemptResponse = CommunicationManager.getInstance().startMockTestAttempt(attemptRequest);
        if (attemptResponse != null) {
            attemptResponse.enqueue(new Callback<MockTestAttemptResponse>() {
                @Override
                public void onResponse(Call<MockTestAttemptResponse> call, Response<MockTestAttemptResponse> response) {
                    MockTestAttemptResponse attemptResponse = response.body();
                    if (attemptResponse != null) {
                        if (attemptResponse.getSuccess().equals("true")) {
                            // Only the nested attempt object is published, not the whole response
                            // wrapper.
                            mockTestAttemptMutableLiveData.setValue(attemptResponse.getMockTestAttempt());
                            Log.d("mockTestAttemptResponse", attemptResponse.toString());
                        } else {
                            mockTestError.setValue(true);
                        }
                    } else {
                        mockTestError.setValue(true);
                    }
                }

                @Override
                public void onFailure(Call<MockTestAttemptResponse> call, Throwable t) {
                    mockTestError.setValue(true);
                }
            });
        }
    }
}
