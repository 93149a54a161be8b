/*
 * Holds a code and a message; toString quotes both, so a null code prints as code='null'.
 */
package com.hf.gameApp.bean;

public class CommonThreeFieldBean {
    private String code;
    private String msg;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    @Override
    public String toString() {
        return "CommonThreeFieldBean{code='" + code + "', msg='" + msg + "'}";
    }
}
