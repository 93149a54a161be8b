/*
 * Reply with a code, a message and a list of entries. Each entry gives a trade type label, goods
 * name, amount and creation time as strings.
 */
package com.hf.gameApp.bean;

import java.util.List;

public class RechargeHistoryBean {
    private String code;
    private String msg;
    /**
     * Null when the reply carries no list; getData returns it unchanged, with no empty list put in
     * its place.
     */
    private List<DataBean> data;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String tradeTypeStr;
        private String goodsName;
        /**
         * Kept as a String; callers must parse it before doing any arithmetic.
         */
        private String amount;
        private String createTime;

        public String getTradeTypeStr() {
            return tradeTypeStr;
        }

        public String getGoodsName() {
            return goodsName;
        }

        public String getAmount() {
            return amount;
        }

        public String getCreateTime() {
            return createTime;
        }
    }
}
