/*
 * Wraps a status, a message and a list of DataBean entries; DataBean declares no fields, so each
 * entry carries no data.
 */
package com.hf.gameApp.bean;

import java.util.List;

public class GiftBean {
    private String status;
    private String msg;
    private List<DataBean> data;

    public String getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
    }
}
