/*
 * Read-only holder for one provider avatar string; the class never assigns it itself.
 */
package com.telretix.app.account.model.usersocialstatus;

public class SocialInfo {
    private String provider_user_avatar;

    public String getProvider_user_avatar() {
        return provider_user_avatar;
    }
}
