/*
 * Reply holding a status, a code and a message, all three read-only strings.
 */
package com.hf.gameApp.bean;

public class ReceiveGiftBean {
    private String status;
    private String code;
    private String msg;

    public String getStatus() {
        return status;
    }

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
