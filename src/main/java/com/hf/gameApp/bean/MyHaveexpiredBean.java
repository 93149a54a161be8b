/*
 * Holds only a response code and message, both read-only strings.
 */
package com.hf.gameApp.bean;

public class MyHaveexpiredBean {
    private String code;
    private String msg;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
