/*
 * Carries a reply's status and message; the class exposes only getters.
 */
package com.hf.gameApp.bean;

public class PayBean {
    private String status;
    private String msg;

    public String getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }
}
