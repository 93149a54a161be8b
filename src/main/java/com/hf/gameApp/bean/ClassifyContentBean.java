/*
 * Models a game-list response: a status string, a message and a list of DataBean rows, each
 * describing one game. Every DataBean also acts as a multi-type list item through MultiItemEntity,
 * and its getItemType reports TYPE_SINGLE for every row. A Gson annotation maps the incoming
 * "openGameTag" key onto the packageName field, while the other fields use their own names. No
 * method checks status or filters data, so callers decide whether a response counts as a success.
 */
package com.hf.gameApp.bean;

import com.google.gson.annotations.SerializedName;
import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

/**
 * 游戏列表
 */
public class ClassifyContentBean {

    /**
     * Kept as a raw string; the bean attaches no meaning to any particular value.
     */
    private String status;
    private String msg;
    /**
     * Null when never set, and stored by reference, so a list passed to setData stays shared with
     * the caller.
     */
    private List<DataBean> data;

    @Override
    public String toString() {
        // Builds the text by concatenation: status and msg are wrapped in single quotes, and data
        // goes through List.toString, which prints each DataBean with Object's default
        // class-and-hash form because DataBean does not override toString. For status "1", msg
        // "ok" and a null list, the result is ClassifyContentBean{status='1', msg='ok',
        // data=null}.
        return "ClassifyContentBean{" +
                "status='" + status + '\'' +
                ", msg='" + msg + '\'' +
                ", data=" + data +
                '}';
    }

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

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Implementing MultiItemEntity lets a multi-type list adapter ask each row for its view type
     * through getItemType, below.
     */
    public static class DataBean implements MultiItemEntity {
        /**
         * The two constant values getItemType can report to the adapter, 0 and 1.
         */
        public static final int TYPE_SINGLE = 0; // 单列
        public static final int TYPE_DOUBLE = 1; // 双列

        private int id;
        private int gameId;
        private int hotTem; // 热度
        private String gameName;
        private String gameType;
        private int publishingPlatform;
        private String gameDesc;
        private String gameIcon;
        private String gameDownUrl;
        private int downCount;
        private int level;
        /**
         * A double passed through unchanged, with no rounding or unit handling.
         */
        private double size;
        private int channel;
        private int iosChannel;
        private String gameLabel;
        private String gameIntr;
        private List<String> gameTypeNameList;
        private List<String> gameLableNameList;
        private List<String> gameTagNameList;
        private String score; // 评分
        private boolean isFirst;
        private String playType;
        /**
         * An int here, but a String in GameBean and in AdvCenterVideoBean.
         */
        private int platformType;
        /**
         * A String here, while GameBean and AdvCenterVideoBean.GameInfoBean hold firstDiscount and
         * nextDiscount as ints.
         */
        private String firstDiscount;
        private String nextDiscount;
        private String enoughVip;
        private String rechargeContrast;
        /**
         * Gson reads and writes this field under the JSON key "openGameTag", so its Java name
         * never appears in the JSON. Changing the annotation value breaks the mapping, while
         * renaming the Java field alone does not.
         */
        @SerializedName("openGameTag")
        private String packageName;
        private String gameTag;

        public String getPlayType() {
            return playType;
        }

        public void setPlayType(String playType) {
            this.playType = playType;
        }

        public int getPlatformType() {
            return platformType;
        }

        public void setPlatformType(int platformType) {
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

        /**
         * Returns whatever Gson read from the "openGameTag" key, or null if that key was absent or
         * the field was never set.
         */
        public String getPackageName() {
            return packageName;
        }

        public void setPackageName(String packageName) {
            this.packageName = packageName;
        }

        public List<String> getGameTagNameList() {
            return gameTagNameList;
        }

        public void setGameTagNameList(List<String> gameTagNameList) {
            this.gameTagNameList = gameTagNameList;
        }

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

        /**
         * The accessor pair is isIsFirst and setIsFirst, matching AdvCenterVideoBean.GameInfoBean
         * but not GameBean, which uses isFirst and setFirst.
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

        public String getGameIntr() {
            return gameIntr;
        }

        public void setGameIntr(String gameIntr) {
            this.gameIntr = gameIntr;
        }

        public String getGameTag() {
            return gameTag;
        }

        public void setGameTag(String gameTag) {
            this.gameTag = gameTag;
        }

        public int getHotTem() {
            return hotTem;
        }

        public void setHotTem(int hotTem) {
            this.hotTem = hotTem;
        }

        public int getChannel() {
            return channel;
        }

        public void setChannel(int channel) {
            this.channel = channel;
        }

        public int getIosChannel() {
            return iosChannel;
        }

        public void setIosChannel(int iosChannel) {
            this.iosChannel = iosChannel;
        }

        public List<String> getGameTypeNameList() {
            return gameTypeNameList;
        }

        public void setGameTypeNameList(List<String> gameTypeNameList) {
            this.gameTypeNameList = gameTypeNameList;
        }

        public List<String> getGameLableNameList() {
            return gameLableNameList;
        }

        public void setGameLableNameList(List<String> gameLableNameList) {
            this.gameLableNameList = gameLableNameList;
        }

        public String getScore() {
            return score;
        }

        public void setScore(String score) {
            this.score = score;
        }

        @Override
        public int getItemType() {
            // Returns TYPE_SINGLE, which is 0, for every instance whatever its fields hold, so an
            // adapter keyed on item type sends every row to the layout registered for 0.
            return TYPE_SINGLE;
        }
    }
}
