package com.telretix.app.common.payment.package_checkout;

/**
 * The backend's answer to a checkout: its status and the transaction to pay.
 */
public class PackageCheckoutResponseModel {
    private String status;
    private String transaction_id;

    public String getStatus() {
        return status;
    }

    public String getTransactionId() {
        return transaction_id;
    }
}
