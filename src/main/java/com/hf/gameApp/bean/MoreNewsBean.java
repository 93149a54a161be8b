/*
 * Holds a news list response: status, message and DataBean rows, each with ids, a title and a type
 * in both int and string form.
 */
package com.hf.gameApp.bean;

import java.util.List;

public class MoreNewsBean {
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
        /**
         * gameId is a String while id is an int, and NewsBean keeps id as a String, so ids from
         * the two classes need conversion to compare.
         */
        private String gameId;
        private String newsTitle;
        private int newsType;
        private String newsTypeStr;

        public int getId() {
            return id;
        }

        public String getGameId() {
            return gameId;
        }

        public String getNewsTitle() {
            return newsTitle;
        }

        public int getNewsType() {
            return newsType;
        }

        public String getNewsTypeStr() {
            return newsTypeStr;
        }
    }
}
