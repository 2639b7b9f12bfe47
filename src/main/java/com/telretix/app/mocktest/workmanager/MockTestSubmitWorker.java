/*
 * Submits the locally stored mock test as a WorkManager job. The saved answers are turned into a
 * submit request, serialized to JSON and posted. doWork reads the status from the input data,
 * starts the build-and-post on the disk IO executor and blocks on a latch until the listener
 * reports the outcome. Every reported outcome, true or false, becomes Result.success with
 * IS_SUCCESS and STATUS in the output data; retry is returned only when the wait is interrupted
 * before the listener fires.
 */
package com.telretix.app.mocktest.workmanager;

import android.content.Context;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.work.Data;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.telretix.app.listener.ResponseListener;
import com.telretix.app.mocktest.database.AppExecutors;
import com.telretix.app.mocktest.database.HawkHandler;
import com.telretix.app.mocktest.model.mock_test.MockTestAnswer;
import com.telretix.app.mocktest.model.mock_test.MockTestEntity;
import com.telretix.app.mocktest.model.mock_test.MockTestSectionMain;
import com.telretix.app.mocktest.model.mock_test_submit.MTSAnswer;
import com.telretix.app.mocktest.model.mock_test_submit.MTSData;
import com.telretix.app.mocktest.model.mock_test_submit.MTSSectionMain;
import com.telretix.app.mocktest.model.mock_test_submit.MockTestSubmitRequest;
import com.telretix.app.mocktest.model.mock_test_submit.MockTestSubmitResponse;
import com.telretix.app.network.CommunicationManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MockTestSubmitWorker extends Worker {
    /**
     * Key used both to read the submit status from the input data and to echo it back in the
     * output data.
     */
    public static final String STATUS = "status";
    public static final String TOTAL_TIME_SPENT = "totalTimeSpent";
    public static final String MOCK_TEST_ID = "mockTestId";
    /**
     * Output key carrying whether the server accepted the submission.
     */
    public static final String IS_SUCCESS = "isSuccess";

    public MockTestSubmitWorker(@NonNull Context context, @NonNull WorkerParameters params) {
        super(context, params);
    }

    @NonNull
    @Override
    public Result doWork() {
        // A one-element array lets the anonymous listener replace the result; retry is the default
        // returned if no outcome has arrived when the wait ends.
        final Result[] result = {Result.retry()};
        final CountDownLatch countDownLatch = new CountDownLatch(1);
        String status = getInputData().getString(STATUS);
        callSubmitMockTestApi(status, new ResponseListener() {
            @Override
            public void onResponse(Object o) {
                // The listener only ever receives a Boolean in this class, so the cast holds; a
                // false from any failure path still produces a success result.
                boolean isSuccess = (boolean) o;
                Data outputData = new Data.Builder().putBoolean(IS_SUCCESS, isSuccess).putString(STATUS, status).build();
                result[0] = Result.success(outputData);
                countDownLatch.countDown();
            }
        });

        try {
            // Blocks the worker thread until the listener counts down the latch.
            countDownLatch.await();
        } catch (InterruptedException e) {
            // On interruption the retry default is returned, so WorkManager will schedule the job
            // again.
            e.printStackTrace();
        }
        return result[0];
    }

    private void callSubmitMockTestApi(String status, ResponseListener responseListener) {
        // The stored entity is read from HawkHandler and the request is built on the disk IO
        // executor while doWork waits on the latch.
        AppExecutors.getInstance().diskIO().execute(() -> {
            MockTestEntity mockTestEntity = HawkHandler.getMockTestEntity();

            MockTestSubmitRequest submitRequest = new MockTestSubmitRequest();
            MTSData mtsData = new MTSData();
            mtsData.setId(mockTestEntity.getMockTestData().getId());
            // Only the first entry of the total duration array supplies the time field.
            mtsData.setTime(mockTestEntity.getMockTestData().getMocktest().getTotal_duration()[0].getTotalDuration());
            mtsData.setStatus(status);
            mtsData.setCurrentQuestion(mockTestEntity.getMockTestData().getLastActiveQuestion());
            mtsData.setCurrentSection(mockTestEntity.getMockTestData().getLastActiveSection());
            mtsData.setPackage_id(mockTestEntity.getMockTestData().getPackage_id());
            mtsData.setMocktest_id(mockTestEntity.getMockTestData().getMocktest_id());
            mtsData.setTotal_time_spent(mockTestEntity.getMockTestData().getTotalTimeSpent());
            mtsData.setLastSectionalTime(mockTestEntity.getMockTestData().getLastSectionalTime());

            // Time not attributed to any answer is spread evenly over the answers
            int totalTimeSpent = mtsData.getTotal_time_spent();
            int answeredTimeSpent = 0;
            int answeredQuestionCount = 0;
            // Only answers whose question id appears in their section's question id list are
            // counted; the loop below applies the same filter, so this sum and count match exactly
            // the answers sent.
            for (MockTestSectionMain section : mockTestEntity.getMockTestData().getMocktest_sections()) {
                for (MockTestAnswer answer : section.getAnswers()) {
                    if (section.getQuestionIds().contains(answer.getQuestion_id())) {
                        answeredTimeSpent += answer.getTime_spent();
                        answeredQuestionCount++;
                    }
                }
            }
            int unAnsweredTime = totalTimeSpent - answeredTimeSpent;
            // Integer division truncates toward zero: a total of 100 and an answered sum of 70
            // over 3 answers gives 30 / 3 = 10 added to each, while 31 / 3 also gives 10 and drops
            // the remainder. With no counted answers the share is 0, so there is no division by
            // zero. If answered time exceeds the total, the share is negative.
            int perUnAnsweredQ = answeredQuestionCount > 0 ? unAnsweredTime / answeredQuestionCount : 0;

            List<MTSSectionMain> sectionMainList = new ArrayList<>();
            // Builds one MTSSectionMain per stored section, in the same order; a section whose
            // answers are all filtered out is still sent, with an empty answer list.
            for (int s = 0; s < mockTestEntity.getMockTestData().getMocktest_sections().size(); s++) {
                MTSSectionMain sectionMain = new MTSSectionMain();
                sectionMain.setMocktest_section_id(mockTestEntity.getMockTestData().getMocktest_sections().get(s).getId());
                sectionMain.setSection_id(mockTestEntity.getMockTestData().getMocktest_sections().get(s).getSection_id());
                List<MTSAnswer> mtsAnswers = new ArrayList<>();
                for (int a = 0; a < mockTestEntity.getMockTestData().getMocktest_sections().get(s).getAnswers().size(); a++) {
                    if (mockTestEntity.getMockTestData().getMocktest_sections().get(s).getQuestionIds().
                            contains(mockTestEntity.getMockTestData().getMocktest_sections().get(s).getAnswers().get(a).getQuestion_id())) {
                        MTSAnswer mtsAnswer = new MTSAnswer();
                        mtsAnswer.setId(mockTestEntity.getMockTestData().getMocktest_sections().get(s).getAnswers().get(a).getId());
                        mtsAnswer.setAnswer_id(mockTestEntity.getMockTestData().getMocktest_sections().get(s).getAnswers().get(a).getAnswer_id());
                        mtsAnswer.setBookmarked(mockTestEntity.getMockTestData().getMocktest_sections().get(s).getAnswers().get(a).getBookmarked());
                        mtsAnswer.setQuestion_id(mockTestEntity.getMockTestData().getMocktest_sections().get(s).getAnswers().get(a).getQuestion_id());
                        // A negative share is applied only while the sum stays positive: with a
                        // share of -10, an answer of 65 becomes 55, but one of 5 would give -5 and
                        // so keeps its own 5.
                        if (mockTestEntity.getMockTestData().getMocktest_sections().get(s).getAnswers().get(a).getTime_spent() + perUnAnsweredQ > 0)
                            mtsAnswer.setTime_spent(mockTestEntity.getMockTestData().getMocktest_sections().get(s).getAnswers().get(a).getTime_spent() + perUnAnsweredQ);
                        else
                            mtsAnswer.setTime_spent(mockTestEntity.getMockTestData().getMocktest_sections().get(s).getAnswers().get(a).getTime_spent());

                        mtsAnswers.add(mtsAnswer);
                    }
                }
                sectionMain.setAnswers(mtsAnswers);
                sectionMainList.add(sectionMain);
            }

            mtsData.setMocktest_sections(sectionMainList);
            submitRequest.setData(mtsData);

            ObjectMapper objectMapper = new ObjectMapper();
            String paramJson = "";
            try {
                // A serialization failure is only printed; the post still goes ahead.
                paramJson = objectMapper.writeValueAsString(submitRequest);
            } catch (JsonProcessingException e) {
                e.printStackTrace();
            }

            Map<String, String> params = new HashMap<>();
            // The whole request travels as the value of the single "json" entry in the params map.
            params.put("json", paramJson);

            Log.d("paramJson2", paramJson);
            Call<MockTestSubmitResponse> responseCall = CommunicationManager.getInstance().postMockTest(params);
            // Each path from here calls the listener once, which is what releases the latch in
            // doWork; a null Call reports false at once.
            if (responseCall != null) {
                responseCall.enqueue(new Callback<MockTestSubmitResponse>() {
                    @Override
                    public void onResponse(Call<MockTestSubmitResponse> call, Response<MockTestSubmitResponse> response) {
                        MockTestSubmitResponse submitResponse = response.body();
                        if (submitResponse != null) {
                            // Any success string other than "true" is reported as false.
                            if (submitResponse.getSuccess().equals("true")) {
                                responseListener.onResponse(true);
                            } else {
                                responseListener.onResponse(false);
                            }
                        } else {
                            responseListener.onResponse(false);
                        }
                    }

                    @Override
                    public void onFailure(Call<MockTestSubmitResponse> call, Throwable t) {
                        responseListener.onResponse(false);
                    }
                });
            } else {
                responseListener.onResponse(false);
            }

        });
    }
}
