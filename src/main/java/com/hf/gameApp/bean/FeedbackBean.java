/*
 * Holds a status string and a message string, read through getters.
 */
package com.hf.gameApp.bean;

public class FeedbackBean {
    private String status;
    private String msg;

    public String getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }
}
