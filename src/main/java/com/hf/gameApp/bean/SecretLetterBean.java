/*
 * Reply holding a status, a message and a list of private messages. Each message has an int id
 * plus title, content, send time and a read marker as strings.
 */
package com.hf.gameApp.bean;

import java.util.List;

public class SecretLetterBean {
    private String status;
    private String msg;
    private List<PrivateMsgBean> privateMsg;

    public String getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public List<PrivateMsgBean> getPrivateMsg() {
        return privateMsg;
    }

    public static class PrivateMsgBean {
        private int id;
        private String letter_title;
        private String letter_content;
        private String send_time;
        /**
         * The read marker is a String, not a boolean, and it is the only field that can change
         * after filling.
         */
        private String read;

        public int getId() {
            return id;
        }

        public String getLetter_title() {
            return letter_title;
        }

        public String getLetter_content() {
            return letter_content;
        }

        public String getSend_time() {
            return send_time;
        }

        public String getRead() {
            return read;
        }

        /**
         * Changes only this in-memory entry; nothing here reports the change anywhere else.
         */
        public void setRead(String read) {
            this.read = read;
        }
    }
}
