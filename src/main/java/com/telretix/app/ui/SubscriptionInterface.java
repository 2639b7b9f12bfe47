/*
 * Records what is bought, as setActivityType does, and clears that choice.
 */
package com.telretix.app.ui;

public interface SubscriptionInterface {
    void assignType(int activity, int subActivity, int itemId, String price, String currency_code, Integer valid_days, Integer book_sub_id);

    void clearType();
}
