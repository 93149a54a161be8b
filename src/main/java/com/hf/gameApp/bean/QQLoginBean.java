/*
 * Login reply holding a status, a session id, phone, email, head_portrait and money. It has only
 * getters.
 */
package com.hf.gameApp.bean;

public class QQLoginBean {
    private String status;
    private String sid;
    private String user_phone;
    private String user_email;
    private String head_portrait;
    /**
     * money is a String here, while the other login replies hold it as a double.
     */
    private String money;

    public String getStatus() {
        return status;
    }

    public String getSid() {
        return sid;
    }

    public String getUser_phone() {
        return user_phone;
    }

    public String getUser_email() {
        return user_email;
    }

    public String getHead_portrait() {
        return head_portrait;
    }

    public String getMoney() {
        return money;
    }
}
