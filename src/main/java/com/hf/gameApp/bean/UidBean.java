/*
 * Reply holding a status, a message and a user id, all read-only strings.
 */
package com.hf.gameApp.bean;

public class UidBean {
    private String status;
    private String msg;
    private String userId;

    public String getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public String getUserId() {
        return userId;
    }
}
