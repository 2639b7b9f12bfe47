/*
 * Requests the bookmarked quiz list for a PackageRequest through CommunicationManager and
 * publishes it on one LiveData. A true error flag is raised on a network failure, an empty body,
 * or any status other than "success". Observers subscribe through the two getters before calling
 * getBookmarkedList.
 */
package com.telretix.app.bookmarks.viewmodel;

import android.util.Log;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.telretix.app.mocktest.model.mock_package.PackageRequest;
import com.telretix.app.network.CommunicationManager;
import com.telretix.app.quiz.model.quiz.QuizBookmarkResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class QuizBookmarkViewModel extends ViewModel {
    private MutableLiveData<QuizBookmarkResponse> quizBookmarkResponseMutableLiveData = new MutableLiveData<>();
    /**
     * Like the list stream, it is written only from Retrofit's main-thread callbacks, so setValue
     * is used instead of postValue, and it is never reset to false.
     */
    private MutableLiveData<Boolean> isMutableError = new MutableLiveData<>();

    public LiveData<QuizBookmarkResponse> quizBookmarkResponseLiveData() {
        return quizBookmarkResponseMutableLiveData;
    }
    public LiveData<Boolean> isError() {
        return isMutableError;
    }

    public void getBookmarkedList(PackageRequest packageRequest) {
        Call<QuizBookmarkResponse> quizBookmarkResponseCall = CommunicationManager.getInstance().getQuizBookmarkList(packageRequest);
        // A null Call leaves both streams untouched, so observers get no signal at all.
        if (quizBookmarkResponseCall != null) {
            quizBookmarkResponseCall.enqueue(new Callback<QuizBookmarkResponse>() {

                @Override
                public void onResponse(Call<QuizBookmarkResponse> call, Response<QuizBookmarkResponse> response) {
                    QuizBookmarkResponse quizBookmarkResponse = response.body();
                    if (quizBookmarkResponse != null) {
                        // The comparison is exact and case-sensitive, so "Success" goes to the
                        // error branch, and a null status throws NullPointerException.
                        if (quizBookmarkResponse.getStatus().equals("success")) {

                            Log.d("quizBookmarkResponse", quizBookmarkResponse.toString());

                            quizBookmarkResponseMutableLiveData.setValue(quizBookmarkResponse);

                        } else isMutableError.setValue(true);
                    } else isMutableError.setValue(true);
                }

                @Override
                public void onFailure(Call<QuizBookmarkResponse> call, Throwable t) {
                    isMutableError.setValue(true);
                }
            });
        }
    }
}
