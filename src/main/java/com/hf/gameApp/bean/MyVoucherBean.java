/*
 * Outer class carries no fields; its nested DataBean holds a voucher's title, remark, date text,
 * int balance and game icon.
 */
package com.hf.gameApp.bean;

public class MyVoucherBean {
    public static class DataBean {
        private String voucherTitle;
        private String remark;
        /**
         * indateDate is kept as text; no date parsing happens here.
         */
        private String indateDate;
        private int balance;
        private String gameIcon;

        public String getVoucherTitle() {
            return voucherTitle;
        }

        public String getRemark() {
            return remark;
        }

        public String getIndateDate() {
            return indateDate;
        }

        public int getBalance() {
            return balance;
        }

        public String getGameIcon() {
            return gameIcon;
        }
    }
}
