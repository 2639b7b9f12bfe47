/*
 * Callback that receives a link as a String.
 */
package com.telretix.app.dynamicLink;

public interface DynamicLinkListener {
    void OnDynamicLinkSuccessListener(String link);
}
