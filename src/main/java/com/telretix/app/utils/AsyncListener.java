/*
 * Callback that receives one result of any type.
 */
package com.telretix.app.utils;

public interface AsyncListener {
    void onResponse(Object obj);
}
