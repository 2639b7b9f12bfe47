/*
 * Callback that receives one result of any type as an Object.
 */
package com.telretix.app.listener;

public interface ResponseListener {
    void onResponse(Object o);
}
