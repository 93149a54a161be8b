/*
 * Holds a gift-bag list response: status, message and a list of DataBean rows, each with an id,
 * name, content, stock figures and a claim flag.
 */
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
        private String name;
        private String gift_content;
        /**
         * remainRate and remain are separate values as received; neither is derived from the other
         * here.
         */
        private int remainRate;
        private int remain;
        /**
         * Kept as text rather than boolean, so callers compare strings.
         */
        private String is_get;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getGift_content() {
            return gift_content;
        }

        public int getRemainRate() {
            return remainRate;
        }

        public int getRemain() {
            return remain;
        }

        public String getIs_get() {
            return is_get;
        }
    }
}
