/*
 * Backs a notification screen with LiveData. loadNotificationList fetches one page through
 * CommunicationManager and publishes either the list or an error message. notificationDelete
 * publishes a success flag, while the two read-marking calls only log. The getters create each
 * LiveData lazily, but the callbacks write to the fields directly, so a getter must run before its
 * response arrives. isStopped records whether the last non-empty page reported a next page, so
 * paging code can stop requesting.
 */
package com.telretix.app.account.viewmodel;

import android.util.Log;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.telretix.app.network.CommunicationManager;
import com.telretix.app.response.login.CommonBaseResponse;
import com.telretix.app.response.notification.Notification;
import com.telretix.app.utils.AppUtils;
import com.telretix.app.viewall_model.ViewAllStatusModel;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class NotificationViewModel extends ViewModel {

    private MutableLiveData<List<Notification>> mNotificationList;
    private MutableLiveData<String> mNotificationError;
    private MutableLiveData<Boolean> mNotificationDeleted;

    public LiveData<List<Notification>> getNotificationList() {
        if( mNotificationList == null ){
            mNotificationList = new MutableLiveData<>();
        }
        return mNotificationList;
    }

    public LiveData<String> getNotificationError() {
        if( mNotificationError == null ){
            mNotificationError = new MutableLiveData<>();
        }
        return mNotificationError;
    }

    public LiveData<Boolean> getNotificationDelete() {
        if( mNotificationDeleted == null ){
            mNotificationDeleted = new MutableLiveData<>();
        }
        return mNotificationDeleted;
    }
    /**
     * Starts false; set only after a non-empty page, to false if next_page_url is present and true
     * otherwise. Errors leave it unchanged.
     */
    private boolean isStopped;

    public boolean IsStopped() {
        return isStopped;
    }

    public void setStopped(boolean stopped) {
        isStopped = stopped;
    }

    /**
     * Publishes null, so observers of the list must handle a null value. It throws if
     * getNotificationList has never been called.
     */
    public void clearList(){
        mNotificationList.setValue(null);
    }

    public void loadNotificationList(int page,int max){
        Call<ViewAllStatusModel> call = CommunicationManager.getInstance().getNotification(page,max);
        // A null call means no request is sent, and none of the LiveData changes.
        if( call != null ){
            call.enqueue(new Callback<ViewAllStatusModel>() {
                @Override
                public void onResponse( Call<ViewAllStatusModel> call, Response<ViewAllStatusModel> response) {
                    ViewAllStatusModel apiModel = response.body();
                    // A null body or a status other than "success" (case-insensitive) falls
                    // through to the generic error message.
                    if( apiModel != null && apiModel.getStatus().equalsIgnoreCase( "success" ) ){

                        Gson gson = new Gson();
                        // The data model is serialized back to JSON and parsed again, turning its
                        // generic form into typed Notification items. The anonymous TypeToken
                        // subclass keeps the List<Notification> type at runtime.
                        List<Notification> resultList=gson.fromJson(gson.toJson( apiModel.getResponse().getDataModel() ),
                                new TypeToken<List<Notification>>() {}.getType());

                        // An empty parsed result publishes an error instead of an empty list, so
                        // observers never receive an empty list from here.
                        if( !AppUtils.isEmpty( resultList ) ){
                            mNotificationList.setValue(resultList);

                            // Example: page 2 with a next_page_url sets isStopped to false, so
                            // page 3 may follow; on the last page it becomes true.
                            if( apiModel.getResponse().getNext_page_url() != null )
                                isStopped = false;
                            else
                                isStopped = true;

                        }else{
                            // The two messages differ only by the surrounding spaces, so an
                            // observer can compare exact strings to tell an empty first page from
                            // an empty later page.
                            if( page == 1)
                                mNotificationError.setValue("No data found");
                            else
                                mNotificationError.setValue(" No data found ");
                        }

                    }else{
                        mNotificationError.setValue("Something went wrong, please try again later");
                    }
                }

                @Override
                public void onFailure( Call<ViewAllStatusModel> call, Throwable t) {
                    // The published text is the throwable's localized message, which can be null.
                    mNotificationError.setValue(t.getLocalizedMessage());
                }
            });
        }
    }
    /**
     * Static, so it needs no ViewModel instance. Any response, whatever its body, logs "Success";
     * only a transport failure logs "Fail".
     */
    public static void notificationRead(int id){
        Call<CommonBaseResponse> call = CommunicationManager.getInstance().notificationRead(id);
        if( call != null ){
            call.enqueue(new Callback<CommonBaseResponse>() {
                @Override
                public void onResponse(Call<CommonBaseResponse> call, Response<CommonBaseResponse> response) {
                    Log.e("Notification","Success");
                }

                @Override
                public void onFailure(Call<CommonBaseResponse> call, Throwable t) {
                    Log.e("Notification","Fail");
                }
            });
        }
    }
    public void notificationAllRead(int id){
        // Marks every notification read in one request. As in notificationRead, the outcome is
        // only logged.
        Call<CommonBaseResponse> call = CommunicationManager.getInstance().notification_mark_all_read();
        if( call != null ){
            call.enqueue(new Callback<CommonBaseResponse>() {
                @Override
                public void onResponse(Call<CommonBaseResponse> call, Response<CommonBaseResponse> response) {
                    Log.e("Notification","Success");
                }

                @Override
                public void onFailure(Call<CommonBaseResponse> call, Throwable t) {
                    Log.e("Notification","Fail");
                }
            });
        }
    }
    /**
     * Publishes true only for a non-null body whose status is "success". A null body, any other
     * status, or a failure publishes false, so getNotificationDelete must have been called first.
     */
    public void notificationDelete(String id){
        Call<CommonBaseResponse> call = CommunicationManager.getInstance().notificationDelete(id);
        if( call != null ){
            call.enqueue(new Callback<CommonBaseResponse>() {
                @Override
                public void onResponse(Call<CommonBaseResponse> call, Response<CommonBaseResponse> response) {
                    CommonBaseResponse apiModel = response.body();
                    if( apiModel != null && apiModel.getStatus().equalsIgnoreCase( "success" ) ){
                        mNotificationDeleted.setValue(true);
                        Log.e("Notification","Success");
                    }else{
                        mNotificationDeleted.setValue(false);
                    }
                }

                @Override
                public void onFailure(Call<CommonBaseResponse> call, Throwable t) {
                    Log.e("Notification","Fail");
                    mNotificationDeleted.setValue(false);
                }
            });
        }
    }
}
