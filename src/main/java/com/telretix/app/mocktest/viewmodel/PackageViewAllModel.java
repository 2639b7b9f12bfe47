/*
 * Fetches mock test packages for a PackageRequest and publishes a response only when its success
 * string equals "true" and its package list holds at least one entry. Any other outcome raises an
 * error flag. The Call is kept in a field so that dismissCall can cancel the most recent request.
 */
package com.telretix.app.mocktest.viewmodel;

import android.util.Log;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.telretix.app.mocktest.model.mock_package.PackageRequest;
import com.telretix.app.mocktest.model.mock_package.PackageResponse;
import com.telretix.app.network.CommunicationManager;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PackageViewAllModel extends ViewModel {
    private MutableLiveData<PackageResponse> packageResponseMutableLiveData = new MutableLiveData<>();
    private MutableLiveData<Boolean> isMutableError = new MutableLiveData<>();

    public LiveData<PackageResponse> packageResponseLiveData() {
        return packageResponseMutableLiveData;
    }

    public LiveData<Boolean> isError() {
        return isMutableError;
    }

    /**
     * Overwritten by each getMockTestPackages call, so only the latest request can be cancelled;
     * an earlier one still in flight keeps running and can still publish.
     */
    private Call<PackageResponse> call;

    public void getMockTestPackages(PackageRequest packageRequest) {
        call = CommunicationManager.getInstance().getMockTestPackages(packageRequest);
        if (call != null) {
            call.enqueue(new Callback<PackageResponse>() {
                @Override
                public void onResponse(Call<PackageResponse> call, Response<PackageResponse> response) {
                    PackageResponse packageResponse = response.body();
                    if (packageResponse != null) {
                        // An empty package list (size 0) is treated the same as a failed request.
                        if (packageResponse.getSuccess().equals("true") && packageResponse.getData().getPackageList().size() > 0) {
                            packageResponseMutableLiveData.setValue(packageResponse);
                            Log.d("packageResponse", packageResponse.toString());
                        } else {
                            isMutableError.setValue(true);
                        }
                    } else {
                        isMutableError.setValue(true);
                    }
                }

                @Override
                public void onFailure(Call<PackageResponse> call, Throwable t) {
                    isMutableError.setValue(true);
                }
            });
        }
    }

    /**
     * Retrofit reports a cancelled enqueued call through onFailure, so cancelling also sets the
     * error flag to true.
     */
    public void dismissCall() {
        if (call != null)
            call.cancel();
    }
}
