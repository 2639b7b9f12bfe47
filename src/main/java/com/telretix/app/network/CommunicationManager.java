package com.telretix.app.network;

import android.os.Handler;
import android.os.Looper;

import com.telretix.app.R;
import com.telretix.app.app.PathshalaApplication;
import com.telretix.app.preference.TelreTixPreferences;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the backend's Retrofit client. The base URL is a setting: base_url in strings.xml, which
 * the TelreTixPreferences key BASE_URL overrides; a changed setting builds a new client. Each
 * request carries the signed-in user's id in the user_id header, and callbacks run on the main
 * thread, where the view models call setValue.
 */
public final class CommunicationManager {
    public static final String BASE_URL = "BASE_URL";
    private static String baseUrl;
    private static ApiService service;

    private CommunicationManager() {
    }

    public static synchronized ApiService getInstance() {
        PathshalaApplication application = PathshalaApplication.getInstance();
        String url = new TelreTixPreferences(application).getString(BASE_URL, application.getString(R.string.base_url));
        if (service == null || !url.equals(baseUrl)) {
            OkHttpClient client = new OkHttpClient.Builder()
                    .addInterceptor(chain -> chain.proceed(chain.request().newBuilder()
                            .header("user_id", String.valueOf(application.getPathshalaUserId())).build()))
                    .build();
            Handler mainHandler = new Handler(Looper.getMainLooper());
            service = new Retrofit.Builder().baseUrl(url).client(client).callbackExecutor(mainHandler::post)
                    .addConverterFactory(GsonConverterFactory.create()).build().create(ApiService.class);
            baseUrl = url;
        }
        return service;
    }
}
