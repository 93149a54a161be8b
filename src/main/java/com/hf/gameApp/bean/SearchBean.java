/*
 * Search reply: a status, a message and a data object whose game list holds one GameBean per
 * result. The nesting runs reply, then DataBean, then a list of GameBean, so a caller must check
 * data and game for null before walking the list. gameId and both discounts are ints here, where
 * OpenServiceMultiItemBean keeps them as strings.
 */
package com.hf.gameApp.bean;

import java.util.List;

public class SearchBean {
    private String status;
    private String msg;
    /**
     * Null when absent; getData returns it as is.
     */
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
         * Null when absent; getGame hands back the same list object.
         */
        private List<GameBean> game;

        public List<GameBean> getGame() {
            return game;
        }

        /**
         * One search result. Most fields can be read and written, but some have only a setter and
         * isFirst has only a getter.
         */
        public static class GameBean {
            /**
             * id and gameId are separate ints; only gameId can be read back.
             */
            private int id;
            private int gameId;
            private String gameName;
            private String gameType;
            private String gameTypeName;
            private String gameDesc;
            private String gameIcon;
            private String gameDownUrl;
            private String packageName;
            private String gameLabel;
            private String gameTag;
            /**
             * Stored by reference, so changes to the list passed to the setter show here.
             */
            private List<String> gameLableNameList;
            private String playType;
            private int channel;
            private int iosChannel;
            private int publishingPlatform;
            private int downCount;
            private int level;
            /**
             * The only floating-point field; it has a setter but no getter.
             */
            private double size;
            /**
             * Has no setter, so code outside this class can set it only by reflection; otherwise
             * it reads false.
             */
            private boolean isFirst;
            /**
             * Primitive ints, so a missing value reads 0, not null.
             */
            private int firstDiscount;
            private int nextDiscount;

            /**
             * id can be written but not read back through this class.
             */
            public void setId(int id) {
                this.id = id;
            }

            public int getGameId() {
                return gameId;
            }

            public void setGameId(int gameId) {
                this.gameId = gameId;
            }

            public String getGameName() {
                return gameName;
            }

            public void setGameName(String gameName) {
                this.gameName = gameName;
            }

            public String getGameType() {
                return gameType;
            }

            public void setGameType(String gameType) {
                this.gameType = gameType;
            }

            public void setGameTypeName(String gameTypeName) {
                this.gameTypeName = gameTypeName;
            }

            public String getGameDesc() {
                return gameDesc;
            }

            public void setGameDesc(String gameDesc) {
                this.gameDesc = gameDesc;
            }

            public String getGameIcon() {
                return gameIcon;
            }

            public void setGameIcon(String gameIcon) {
                this.gameIcon = gameIcon;
            }

            public String getGameDownUrl() {
                return gameDownUrl;
            }

            public void setGameDownUrl(String gameDownUrl) {
                this.gameDownUrl = gameDownUrl;
            }

            public String getPackageName() {
                return packageName;
            }

            public void setPackageName(String packageName) {
                this.packageName = packageName;
            }

            public void setGameLabel(String gameLabel) {
                this.gameLabel = gameLabel;
            }

            public void setGameTag(String gameTag) {
                this.gameTag = gameTag;
            }

            public List<String> getGameLableNameList() {
                return gameLableNameList;
            }

            public void setGameLableNameList(List<String> gameLableNameList) {
                this.gameLableNameList = gameLableNameList;
            }

            public String getPlayType() {
                return playType;
            }

            public void setPlayType(String playType) {
                this.playType = playType;
            }

            public void setChannel(int channel) {
                this.channel = channel;
            }

            public void setIosChannel(int iosChannel) {
                this.iosChannel = iosChannel;
            }

            public void setPublishingPlatform(int publishingPlatform) {
                this.publishingPlatform = publishingPlatform;
            }

            public void setDownCount(int downCount) {
                this.downCount = downCount;
            }

            public void setLevel(int level) {
                this.level = level;
            }

            public void setSize(double size) {
                this.size = size;
            }

            /**
             * The only reader of isFirst; callers must use this exact method name.
             */
            public boolean isIsFirst() {
                return isFirst;
            }

            public int getFirstDiscount() {
                return firstDiscount;
            }

            public void setFirstDiscount(int firstDiscount) {
                this.firstDiscount = firstDiscount;
            }

            public int getNextDiscount() {
                return nextDiscount;
            }

            public void setNextDiscount(int nextDiscount) {
                this.nextDiscount = nextDiscount;
            }
        }
    }
}
