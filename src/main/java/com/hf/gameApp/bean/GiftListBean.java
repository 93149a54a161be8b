package com.hf.gameApp.bean;

import java.util.List;

public class GiftListBean {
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
        private int id;

        public int getId() {
            return id;
        }
    }
}
