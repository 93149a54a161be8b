/*
 * Models a response that reports whether there are unread messages: status, code and msg strings
 * plus a DataBean of four boolean flags. Both classes override toString to print every field. The
 * outer string includes the inner one through its own toString, so a whole response reads as one
 * string.
 */
package com.hf.gameApp.bean;

import com.google.gson.annotations.SerializedName;

/**
 * description: 消息是否有未读
 */

public class ModelMessageStatusBean {

    @Override
    public String toString() {
        // Quotes status, code and msg but not data. String concatenation turns a null data into
        // data=null instead of throwing.
        return "ModelMessageStatusBean{" +
                "status='" + status + '\'' +
                ", data=" + data +
                ", code='" + code + '\'' +
                ", msg='" + msg + '\'' +
                '}';
    }

    private String status;
    private DataBean data;
    private String code;
    private String msg;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public static class DataBean {

        @Override
        public String toString() {
            return "DataBean{" +
                    "newX=" + newX +
                    ", gift=" + gift +
                    ", collection=" + collection +
                    ", game=" + game +
                    '}';
        }

        @SerializedName("new")
        private boolean newX;
        /**
         * All four flags default to false, so a key missing from the JSON reads the same as an
         * explicit false.
         */
        private boolean gift;
        private boolean collection;
        private boolean game;

        public boolean isNewX() {
            return newX;
        }

        public void setNewX(boolean newX) {
            this.newX = newX;
        }

        public boolean isGift() {
            return gift;
        }

        public void setGift(boolean gift) {
            this.gift = gift;
        }

        public boolean isCollection() {
            return collection;
        }

        public void setCollection(boolean collection) {
            this.collection = collection;
        }

        public boolean isGame() {
            return game;
        }

        public void setGame(boolean game) {
            this.game = game;
        }
    }
}
