/*
 * Body for calls that answer with nothing but a status text.
 */
package com.telretix.app.response.login;

public class CommonBaseResponse {
    private String status;

    public String getStatus() {
        return status;
    }
}
