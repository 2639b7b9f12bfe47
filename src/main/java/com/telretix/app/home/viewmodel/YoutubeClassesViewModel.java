/*
 * Keeps no state: each call sends one request for a live class's videos and answers the listener
 * once.
 */
package com.telretix.app.home.viewmodel;

import androidx.lifecycle.ViewModel;

import com.telretix.app.home.response.youtube.YoutubeSnippet;
import com.telretix.app.network.CommunicationManager;
import com.telretix.app.utils.AsyncListener;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class YoutubeClassesViewModel extends ViewModel {
    /**
     * Answers the listener with the live class's videos, or with null when the call fails.
     */
    public void getLiveClassVideos(int liveClassId, AsyncListener listener) {
        CommunicationManager.getInstance().getLiveClassVideos(liveClassId).enqueue(new Callback<List<YoutubeSnippet>>() {
            @Override
            public void onResponse(Call<List<YoutubeSnippet>> call, Response<List<YoutubeSnippet>> response) {
                // body() is null for an unsuccessful HTTP status, so the listener gets null in
                // that case too, not only on failure.
                listener.onResponse(response.body());
            }

            @Override
            public void onFailure(Call<List<YoutubeSnippet>> call, Throwable t) {
                listener.onResponse(null);
            }
        });
    }
}
