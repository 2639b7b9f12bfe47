package com.telretix.app.Teacher.Model.SubscriptionModel;

/**
 * One plan of a subscription. The flags are not sent by the backend: SubscriptionFragment sets
 * them from the user's current subscription.
 */
public class SubscriptionOptions {
    private int id;
    private int month_validity;
    private String price;
    private boolean disableSelect;
    private boolean renew;
    private boolean userSub;

    public int getId() {
        return id;
    }

    public int getMonthValidity() {
        return month_validity;
    }

    public String getPrice() {
        return price;
    }

    public boolean isDisableSelect() {
        return disableSelect;
    }

    public void setDisableSelect(boolean disableSelect) {
        this.disableSelect = disableSelect;
    }

    public boolean isRenew() {
        return renew;
    }

    public void setRenew(boolean renew) {
        this.renew = renew;
    }

    public boolean isUserSub() {
        return userSub;
    }

    public void setUserSub(boolean userSub) {
        this.userSub = userSub;
    }
}
