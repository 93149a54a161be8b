/*
 * Holds a status, a message and a DataBean with one double named HFMoeny, read through
 * getHFMoeny().
 */
package com.hf.gameApp.bean;

public class MyWalletBean {
    private String status;
    private String msg;
    private DataBean data;

    public String getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * Reads 0.0 until assigned, the same as a received zero.
         */
        private double HFMoeny;

        public double getHFMoeny() {
            return HFMoeny;
        }
    }
}
