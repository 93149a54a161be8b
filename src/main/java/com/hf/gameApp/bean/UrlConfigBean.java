/*
 * Holds a status string, a message and a single nested DataBean carrying three String values, each
 * with its own getter and setter. As in the other holders, setters store values as given, and
 * toString renders the outer fields followed by the nested object's toString.
 */
package com.hf.gameApp.bean;

public class UrlConfigBean {

    @Override
    public String toString() {
        return "UrlConfigBean{" +
                "status='" + status + '\'' +
                ", msg='" + msg + '\'' +
                ", data=" + data +
                '}';
    }

    private String status;
    private String msg;
    /**
     * A single object, not a list. It is null until setData runs, so getData().getAuthKey() needs
     * a null check on getData first.
     */
    private DataBean data;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        @Override
        public String toString() {
            return "DataBean{" +
                    "verifyKey='" + verifyKey + '\'' +
                    ", infoKey='" + infoKey + '\'' +
                    ", authKey='" + authKey + '\'' +
                    '}';
        }

        private String verifyKey;
        private String infoKey;
        private String authKey;

        public String getVerifyKey() {
            return verifyKey;
        }

        public void setVerifyKey(String verifyKey) {
            this.verifyKey = verifyKey;
        }

        public String getInfoKey() {
            return infoKey;
        }

        public void setInfoKey(String infoKey) {
            this.infoKey = infoKey;
        }

        public String getAuthKey() {
            return authKey;
        }

        public void setAuthKey(String authKey) {
            this.authKey = authKey;
        }
    }
}
