/*
 * Holds a status, a message and a list of games, each with its id, name, type, description, icon,
 * download address, package name, play type, labels and discount fields. All values are read
 * through getters only, and the discount, VIP and contrast fields stay strings, so any arithmetic
 * on them needs parsing first.
 */
package com.hf.gameApp.bean;

import java.util.List;

public class FilterGameBean {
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
        /**
         * A primitive, so a missing id reads 0 rather than null.
         */
        private int gameId;
        private String gameName;
        private String gameType;
        private String gameDesc;
        private String gameIcon;
        private String gameDownUrl;
        private String packageName;
        private String playType;
        /**
         * Stays null when no labels are filled in, so callers must check it before iterating.
         */
        private List<String> gameLableNameList;
        /**
         * A primitive boolean, so it defaults to false when not filled in.
         */
        private boolean isFirst;
        private String firstDiscount;
        private String nextDiscount;
        private String enoughVip;
        private String rechargeContrast;

        public int getGameId() {
            return gameId;
        }

        public String getGameName() {
            return gameName;
        }

        public String getGameType() {
            return gameType;
        }

        public String getGameDesc() {
            return gameDesc;
        }

        public String getGameIcon() {
            return gameIcon;
        }

        public String getGameDownUrl() {
            return gameDownUrl;
        }

        public String getPackageName() {
            return packageName;
        }

        public String getPlayType() {
            return playType;
        }

        public List<String> getGameLableNameList() {
            return gameLableNameList;
        }

        public boolean isFirst() {
            return isFirst;
        }

        public String getFirstDiscount() {
            return firstDiscount;
        }

        public String getNextDiscount() {
            return nextDiscount;
        }

        public String getEnoughVip() {
            return enoughVip;
        }

        public String getRechargeContrast() {
            return rechargeContrast;
        }
    }
}
