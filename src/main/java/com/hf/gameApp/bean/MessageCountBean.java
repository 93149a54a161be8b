/*
 * Carries a status and two unread counters, notices and private messages, each 0 until assigned.
 */
package com.hf.gameApp.bean;

public class MessageCountBean {
    private String status;
    private int noticeUnreadNum;
    private int privateUnreadNum;

    public String getStatus() {
        return status;
    }

    public int getNoticeUnreadNum() {
        return noticeUnreadNum;
    }

    public int getPrivateUnreadNum() {
        return privateUnreadNum;
    }
}
