/*
 * Holds a status, a message and a nested data object whose only field is serverQQ. data stays null
 * unless it is filled in, so callers must check getData before reading serverQQ.
 */
package com.hf.gameApp.bean;

public class CustomerServiceBean {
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
        private String serverQQ;

        public String getServerQQ() {
            return serverQQ;
        }
    }
}
