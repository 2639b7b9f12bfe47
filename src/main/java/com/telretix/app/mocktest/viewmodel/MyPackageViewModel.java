/*
 * Requests mock test packages for a PackageRequest and exposes the response and an error flag as
 * LiveData. The asynchronous callback publishes the whole response when its success string equals
 * "true". It sets the flag for a null body, any other success value or a network failure. The
 * package list is never inspected, so a successful body with a null or empty list is still
 * published.
 */
package com.telretix.app.mocktest.viewmodel;

import android.util.Log;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.telretix.app.mocktest.model.mock_package.MyPackageResponse;
import com.telretix.app.mocktest.model.mock_package.PackageRequest;
import com.telretix.app.network.CommunicationManager;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MyPackageViewModel extends ViewModel {
    private MutableLiveData<MyPackageResponse> myPackageResponseMutableLiveData = new MutableLiveData<>();
    /**
     * Set only to true and never cleared, so it records that some request has failed rather than
     * the state of the latest one.
     */
    private MutableLiveData<Boolean> isMutableError = new MutableLiveData<>();

    public LiveData<MyPackageResponse> myPackageResponseLiveData() {
        return myPackageResponseMutableLiveData;
    }

    public LiveData<Boolean> isError() {
        return isMutableError;
    }

    public void getMyMockTestPackages(PackageRequest packageRequest) {
        Call<MyPackageResponse> myPackageResponseCall = CommunicationManager.getInstance().getMyMockTestPackages(packageRequest);
        // When CommunicationManager returns no Call, the method returns without updating either
        // LiveData.
        if (myPackageResponseCall != null) {
            myPackageResponseCall.enqueue(new Callback<MyPackageResponse>() {
                @Override
                public void onResponse(Call<MyPackageResponse> call, Response<MyPackageResponse> response) {
                    MyPackageResponse packageResponse = response.body();
                    if (packageResponse != null) {
                        if (packageResponse.getSuccess().equals("true")) {
                            myPackageResponseMutableLiveData.setValue(packageResponse);
                            Log.d("packageResponse", packageResponse.toString());
                        } else {
                            isMutableError.setValue(true);
                        }
                    } else {
                        isMutableError.setValue(true);
                    }
                }

                @Override
                public void onFailure(Call<MyPackageResponse> call, Throwable t) {
                    isMutableError.setValue(true);
                }
            });
        }
    }
}
