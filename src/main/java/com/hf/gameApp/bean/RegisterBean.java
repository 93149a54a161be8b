/*
 * Reply carrying a status and a message, exposed only through getters.
 */
package com.hf.gameApp.bean;

public class RegisterBean {
    private String status;
    private String msg;

    public String getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }
}
