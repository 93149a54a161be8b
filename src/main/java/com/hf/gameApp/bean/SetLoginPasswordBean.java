/*
 * Reply after setting a login password: status, message, and the account's session id, name,
 * phone, email, head_portrait and money. All of it is read-only here.
 */
package com.hf.gameApp.bean;

public class SetLoginPasswordBean {
    private String status;
    private String msg;
    private String sid;
    private String user_name;
    private String user_phone;
    private String user_email;
    private String head_portrait;
    /**
     * money is a double here and in WeChatLoginBean, but a String in QQLoginBean.
     */
    private double money;

    public String getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public String getSid() {
        return sid;
    }

    public String getUser_name() {
        return user_name;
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

    public double getMoney() {
        return money;
    }
}
