/*
 * Holds a list of records with game-named fields, plus a status string and a message, all as plain
 * mutable fields, each with its own getter and setter. The outer object owns a List of nested
 * DataBean records. Each record carries int ids and counts, text fields and dates kept as Strings,
 * and three lists of names. Nothing here validates, converts or copies: whatever is set comes back
 * unchanged. The two toString methods render the whole tree: the outer one appends the list, whose
 * toString calls each record's toString.
 */
package com.hf.gameApp.bean;

import java.util.List;

public class MyCollectionBean {

    /**
     * Builds a debug string with the String fields in single quotes and the data list added in
     * List.toString form. For example, status "1", msg "ok" and a null list give
     * MyCollectionBean{status='1', msg='ok', data=null}. A null status prints as status='null',
     * which looks the same as the text null.
     */
    @Override
    public String toString() {
        return "MyCollectionBean{" +
                "status='" + status + '\'' +
                ", msg='" + msg + '\'' +
                ", data=" + data +
                '}';
    }

    /**
     * Kept as a String rather than a number, so callers compare it as text; it stays null until
     * setStatus is called.
     */
    private String status;
    private String msg;
    /**
     * Null until set; nothing here replaces a null with an empty list, so callers iterating
     * getData must handle null.
     */
    private List<DataBean> data;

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

    public List<DataBean> getData() {
        return data;
    }

    /**
     * Stores the caller's list reference without copying, so later additions or removals on that
     * list show through getData and in toString.
     */
    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * One record in the data list. Primitive fields (the ints, the double size and the boolean
     * isFirst) default to 0, 0.0 and false when never set, so an unset value cannot be told apart
     * from a real zero or false. Reference fields default to null.
     */
    public static class DataBean {
        /**
         * Lists every field in declaration order, but quoting is not uniform. Most String fields
         * are quoted, while firstDiscount and nextDiscount are Strings printed bare: a value of
         * 9.5 shows as firstDiscount=9.5 and null as firstDiscount=null. The three name lists
         * print in List.toString form, such as [a, b].
         */
        @Override
        public String toString() {
            return "DataBean{" +
                    "id=" + id +
                    ", gameId=" + gameId +
                    ", gameName='" + gameName + '\'' +
                    ", gameType='" + gameType + '\'' +
                    ", publishingPlatform=" + publishingPlatform +
                    ", gameDesc='" + gameDesc + '\'' +
                    ", gameIcon='" + gameIcon + '\'' +
                    ", gameDownUrl='" + gameDownUrl + '\'' +
                    ", downCount=" + downCount +
                    ", size=" + size +
                    ", level=" + level +
                    ", publishDate='" + publishDate + '\'' +
                    ", isFirst=" + isFirst +
                    ", gameLabel='" + gameLabel + '\'' +
                    ", playType='" + playType + '\'' +
                    ", enoughVip='" + enoughVip + '\'' +
                    ", rechargeContrast='" + rechargeContrast + '\'' +
                    ", putawayDate='" + putawayDate + '\'' +
                    ", openGameTag='" + openGameTag + '\'' +
                    ", platformType='" + platformType + '\'' +
                    ", firstDiscount=" + firstDiscount +
                    ", nextDiscount=" + nextDiscount +
                    ", gameTypeNameList=" + gameTypeNameList +
                    ", gameLableNameList=" + gameLableNameList +
                    ", gameTagNameList=" + gameTagNameList +
                    '}';
        }

        /**
         * Two separate int identifiers; no code here relates id to gameId, and both read 0 until
         * set.
         */
        private int id;
        private int gameId;
        private String gameName;
        private String gameType;
        private int publishingPlatform;
        private String gameDesc;
        private String gameIcon;
        private String gameDownUrl;
        private int downCount;
        /**
         * A double, so toString uses Double.toString formatting, for example 12.0 for a whole
         * value and 1.0E7 for ten million.
         */
        private double size;
        private int level;
        /**
         * Dates here (publishDate and putawayDate) are plain Strings; no parsing or format check
         * is applied, so any ordering or comparison is up to the caller.
         */
        private String publishDate;
        private boolean isFirst;
        private String gameLabel;
        private String playType;
        private String enoughVip;
        private String rechargeContrast;
        private String putawayDate;
        private String openGameTag;
        private String platformType;
        private String firstDiscount;
        private String nextDiscount;
        /**
         * The three name lists are independent of the single-String gameType and gameLabel fields;
         * setting one does not update the other.
         */
        private List<String> gameTypeNameList;
        private List<String> gameLableNameList;
        private List<String> gameTagNameList;

        public int getId() {
            return id;
        }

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

        public int getPublishingPlatform() {
            return publishingPlatform;
        }

        public void setPublishingPlatform(int publishingPlatform) {
            this.publishingPlatform = publishingPlatform;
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

        public int getDownCount() {
            return downCount;
        }

        public void setDownCount(int downCount) {
            this.downCount = downCount;
        }

        public double getSize() {
            return size;
        }

        public void setSize(double size) {
            this.size = size;
        }

        public int getLevel() {
            return level;
        }

        public void setLevel(int level) {
            this.level = level;
        }

        public String getPublishDate() {
            return publishDate;
        }

        public void setPublishDate(String publishDate) {
            this.publishDate = publishDate;
        }

        /**
         * Getter for the isFirst flag; returns false when setIsFirst was never called.
         */
        public boolean isIsFirst() {
            return isFirst;
        }

        public void setIsFirst(boolean isFirst) {
            this.isFirst = isFirst;
        }

        public String getGameLabel() {
            return gameLabel;
        }

        public void setGameLabel(String gameLabel) {
            this.gameLabel = gameLabel;
        }

        public String getPlayType() {
            return playType;
        }

        public void setPlayType(String playType) {
            this.playType = playType;
        }

        public String getEnoughVip() {
            return enoughVip;
        }

        public void setEnoughVip(String enoughVip) {
            this.enoughVip = enoughVip;
        }

        public String getRechargeContrast() {
            return rechargeContrast;
        }

        public void setRechargeContrast(String rechargeContrast) {
            this.rechargeContrast = rechargeContrast;
        }

        public String getPutawayDate() {
            return putawayDate;
        }

        public void setPutawayDate(String putawayDate) {
            this.putawayDate = putawayDate;
        }

        public String getOpenGameTag() {
            return openGameTag;
        }

        public void setOpenGameTag(String openGameTag) {
            this.openGameTag = openGameTag;
        }

        public String getPlatformType() {
            return platformType;
        }

        public void setPlatformType(String platformType) {
            this.platformType = platformType;
        }

        public String getFirstDiscount() {
            return firstDiscount;
        }

        public void setFirstDiscount(String firstDiscount) {
            this.firstDiscount = firstDiscount;
        }

        public String getNextDiscount() {
            return nextDiscount;
        }

        public void setNextDiscount(String nextDiscount) {
            this.nextDiscount = nextDiscount;
        }

        public List<String> getGameTypeNameList() {
            return gameTypeNameList;
        }

        /**
         * Like the other list setters, keeps the given reference, so the record and the caller
         * share one list.
         */
        public void setGameTypeNameList(List<String> gameTypeNameList) {
            this.gameTypeNameList = gameTypeNameList;
        }

        public List<String> getGameLableNameList() {
            return gameLableNameList;
        }

        public void setGameLableNameList(List<String> gameLableNameList) {
            this.gameLableNameList = gameLableNameList;
        }

        public List<String> getGameTagNameList() {
            return gameTagNameList;
        }

        public void setGameTagNameList(List<String> gameTagNameList) {
            this.gameTagNameList = gameTagNameList;
        }
    }
}
