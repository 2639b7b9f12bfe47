/*
 * Holds one pending purchase in fields and runs its checkout. setActivityType must come before
 * call_get_transaction_id, which sends the stored values as they are; after resetType it would
 * send zeros and nulls and pass a null context to the progress dialog. The response and the
 * failure both arrive on the main thread, where each branch closes the dialog and then shows a
 * toast or calls Refresh_onPaymentDone.
 */
package com.telretix.app.ui.activity;

import android.app.Activity;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.payment.PaymentService;
import com.telretix.app.app.PathshalaApplication;
import com.telretix.app.common.payment.package_checkout.PackageCheckoutResponseModel;
import com.telretix.app.network.CommunicationManager;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Base of the screens that sell something. setActivityType keeps what is bought;
 * call_get_transaction_id has the backend make the checkout, shows the shared progress dialog
 * while it runs, and hands the transaction to the payment service. A paid payment ends in the
 * subclass's Refresh_onPaymentDone.
 */
public abstract class BaseSubPaymentActivity extends AppCompatActivity {
    /**
     * The screen the progress dialog is shown on; it is whatever setActivityType was given, not
     * necessarily this activity.
     */
    private Activity context;
    private int activity;
    private int subActivity;
    private int itemId;
    private String price;
    private String currencyCode;
    private Integer validDays;
    private Integer bookSubId;

    public void setActivityType(Activity context, int activity, int subActivity, int itemId, String price, String currency_code, Integer valid_days, Integer book_sub_id) {
        this.context = context;
        this.activity = activity;
        this.subActivity = subActivity;
        this.itemId = itemId;
        this.price = price;
        this.currencyCode = currency_code;
        this.validDays = valid_days;
        this.bookSubId = book_sub_id;
    }

    public void resetType() {
        // Zeros and nulls; the null Integer values would be left out of a later checkout form.
        setActivityType(null, 0, 0, 0, null, null, null, null);
    }

    public void call_get_transaction_id() {
        // Shown before the request; both callbacks dismiss it, so it closes on success, refusal
        // and network failure alike.
        PathshalaApplication.getInstance().showProgressDialog(context);
        CommunicationManager.getInstance().getTransactionId(activity, subActivity, itemId, price, currencyCode, validDays, bookSubId)
                .enqueue(new Callback<PackageCheckoutResponseModel>() {
                    @Override
                    public void onResponse(Call<PackageCheckoutResponseModel> call, Response<PackageCheckoutResponseModel> response) {
                        PathshalaApplication.getInstance().dismissProgressDialog();
                        PackageCheckoutResponseModel checkout = response.body();
                        // body is null when the HTTP status is not successful, so an error
                        // response and any status other than exactly "success" both end here.
                        if (checkout == null || !"success".equals(checkout.getStatus())) {
                            Toast.makeText(BaseSubPaymentActivity.this, "Could not start the payment, please try again", Toast.LENGTH_SHORT).show();
                        } else if (PaymentService.pay(checkout.getTransactionId())) {
                            Refresh_onPaymentDone();
                        } else {
                            Toast.makeText(BaseSubPaymentActivity.this, "The payment is not complete", Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onFailure(Call<PackageCheckoutResponseModel> call, Throwable t) {
                        PathshalaApplication.getInstance().dismissProgressDialog();
                        Toast.makeText(BaseSubPaymentActivity.this, "Could not start the payment, please try again", Toast.LENGTH_SHORT).show();
                    }
                });
    }

    public abstract void Refresh_onPaymentDone();
}
