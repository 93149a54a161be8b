/*
 * Holds one home-page video advertisement entry as plain mutable state: the advertisement's own
 * fields plus a nested GameInfoBean describing the linked game. Each field is reached only through
 * its matching getter and setter, with no validation, conversion or defaults beyond Java's initial
 * values (0 for numbers, null for objects, false for booleans). Game id, name, type, platform type
 * and availability appear both at the top level and inside GameInfoBean. Nothing here keeps the
 * two copies in step, so code that reads them has to choose which level it trusts.
 */
package com.hf.gameApp.bean;

import java.util.List;

/**
 * 首页视频bean
 */
public class AdvCenterVideoBean {

    private int id; // 主题id
    private String advTitle; // 主题名称
    private String advPic; // 主题图片
    /**
     * Ordering value kept exactly as given; nothing in this class sorts entries by it, and it
     * reads 0 when never set.
     */
    private int advSeq;
    /**
     * A String at this level, while GameInfoBean.isAvailable is an int, so the two flags cannot be
     * compared directly without converting one of them.
     */
    private String isAvailable;
    /**
     * Independent of gameInfo.gameId; setting one leaves the other unchanged, so the two can
     * differ on the same entry.
     */
    private int gameId;
    private String gameName;
    private String gameType;
    /**
     * The accessors are getGc_id and setGc_id, so the property name keeps the underscore wherever
     * it is looked up by name.
     */
    private String gc_id;
    /**
     * Stored as a raw string with no format check; any caller that opens it has to handle empty or
     * malformed values itself.
     */
    private String advHref;
    /**
     * Kept as an unparsed string, so ordering or date arithmetic needs parsing at the point of
     * use.
     */
    private String createTime; // 更新时间
    /**
     * A separate string from gameType; neither value is derived from the other here.
     */
    private String adType;
    /**
     * Null until setGameInfo is called, so readers must null-check before reaching any nested game
     * field.
     */
    private GameInfoBean gameInfo;
    /**
     * A String here and inside GameInfoBean, whereas ClassifyContentBean.DataBean stores
     * platformType as an int.
     */
    private String platformType;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getAdvTitle() {
        return advTitle;
    }

    public void setAdvTitle(String advTitle) {
        this.advTitle = advTitle;
    }

    public String getAdvPic() {
        return advPic;
    }

    public void setAdvPic(String advPic) {
        this.advPic = advPic;
    }

    public int getAdvSeq() {
        return advSeq;
    }

    public void setAdvSeq(int advSeq) {
        this.advSeq = advSeq;
    }

    public String getIsAvailable() {
        return isAvailable;
    }

    public void setIsAvailable(String isAvailable) {
        this.isAvailable = isAvailable;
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

    public String getGc_id() {
        return gc_id;
    }

    public void setGc_id(String gc_id) {
        this.gc_id = gc_id;
    }

    public String getAdvHref() {
        return advHref;
    }

    public void setAdvHref(String advHref) {
        this.advHref = advHref;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getAdType() {
        return adType;
    }

    public void setAdType(String adType) {
        this.adType = adType;
    }

    /**
     * Returns the stored nested instance itself rather than a copy, so setters called on the
     * result change this entry's game data.
     */
    public GameInfoBean getGameInfo() {
        return gameInfo;
    }

    public void setGameInfo(GameInfoBean gameInfo) {
        this.gameInfo = gameInfo;
    }

    public String getPlatformType() {
        return platformType;
    }

    public void setPlatformType(String platformType) {
        this.platformType = platformType;
    }

    /**
     * Static nested class with no link to an enclosing AdvCenterVideoBean, so an instance can be
     * built and filled on its own before being attached with setGameInfo.
     */
    public static class GameInfoBean {

        private int id;
        private int gameId;
        private String gameName;
        private String gameType;
        /**
         * Held as an int here; no mapping from number to meaning exists in this class.
         */
        private int publishingPlatform;
        private String gameDesc;
        private String gamePic;
        private String recPic;
        private String gameIcon;
        private String gameDownUrl;
        private int downCount;
        /**
         * A double with no unit conversion; it is returned exactly as stored.
         */
        private double size;
        /**
         * isHighQuality, isHot and isNew are ints rather than booleans, so callers test them
         * against numbers; each reads 0 until set.
         */
        private int isHighQuality;
        private int isHot;
        private int isNew;
        private String gameStatus;
        private int level;
        /**
         * An int here, unlike the String isAvailable on the enclosing bean.
         */
        private int isAvailable;
        private String twoDimenCode;
        private String gameWebsite;
        private String publishDate;
        private String gameVersion;
        private String gameLanguage;
        private String gameOS;
        /**
         * firstDiscount and nextDiscount are ints here but Strings in
         * ClassifyContentBean.DataBean, so moving values between the two beans needs conversion.
         */
        private int firstDiscount;
        private int nextDiscount;
        /**
         * Its accessors are isIsFirst and setIsFirst, so JavaBeans-style introspection derives the
         * property name isFirst from them.
         */
        private boolean isFirst;
        private String gameLabel;
        /**
         * The accessors below store and return this list by reference, so it may be null and may
         * be shared with whoever supplied it.
         */
        private List<String> gameLableNameList;
        private String gameIntr;
        private String gameTag;
        private String playType;
        private String rechargeContrast;
        private String btWelfare;
        private String gameVideoUrl;
        /**
         * The same key name is mapped onto a field called packageName in
         * ClassifyContentBean.DataBean, but here the field keeps the name openGameTag.
         */
        private String openGameTag;
        private String platformType;

        public List<String> getGameLableNameList() {
            return gameLableNameList;
        }

        /**
         * Keeps the caller's list object without copying it, so later edits to that list show
         * through this bean.
         */
        public void setGameLableNameList(List<String> gameLableNameList) {
            this.gameLableNameList = gameLableNameList;
        }

        public String getGameIntr() {
            return gameIntr;
        }

        public void setGameIntr(String gameIntr) {
            this.gameIntr = gameIntr;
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

        public String getGamePic() {
            return gamePic;
        }

        public void setGamePic(String gamePic) {
            this.gamePic = gamePic;
        }

        public String getRecPic() {
            return recPic;
        }

        public void setRecPic(String recPic) {
            this.recPic = recPic;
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

        public int getIsHighQuality() {
            return isHighQuality;
        }

        public void setIsHighQuality(int isHighQuality) {
            this.isHighQuality = isHighQuality;
        }

        public int getIsHot() {
            return isHot;
        }

        public void setIsHot(int isHot) {
            this.isHot = isHot;
        }

        public int getIsNew() {
            return isNew;
        }

        public void setIsNew(int isNew) {
            this.isNew = isNew;
        }

        public String getGameStatus() {
            return gameStatus;
        }

        public void setGameStatus(String gameStatus) {
            this.gameStatus = gameStatus;
        }

        public int getLevel() {
            return level;
        }

        public void setLevel(int level) {
            this.level = level;
        }

        public int getIsAvailable() {
            return isAvailable;
        }

        public void setIsAvailable(int isAvailable) {
            this.isAvailable = isAvailable;
        }

        public String getTwoDimenCode() {
            return twoDimenCode;
        }

        public void setTwoDimenCode(String twoDimenCode) {
            this.twoDimenCode = twoDimenCode;
        }

        public String getGameWebsite() {
            return gameWebsite;
        }

        public void setGameWebsite(String gameWebsite) {
            this.gameWebsite = gameWebsite;
        }

        public String getPublishDate() {
            return publishDate;
        }

        public void setPublishDate(String publishDate) {
            this.publishDate = publishDate;
        }

        public String getGameVersion() {
            return gameVersion;
        }

        public void setGameVersion(String gameVersion) {
            this.gameVersion = gameVersion;
        }

        public String getGameLanguage() {
            return gameLanguage;
        }

        public void setGameLanguage(String gameLanguage) {
            this.gameLanguage = gameLanguage;
        }

        public String getGameOS() {
            return gameOS;
        }

        public void setGameOS(String gameOS) {
            this.gameOS = gameOS;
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

        /**
         * Returns the boolean field directly; it is false on any instance where setIsFirst was
         * never called.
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

        public String getGameTag() {
            return gameTag;
        }

        public void setGameTag(String gameTag) {
            this.gameTag = gameTag;
        }

        public String getPlayType() {
            return playType;
        }

        public void setPlayType(String playType) {
            this.playType = playType;
        }

        public String getRechargeContrast() {
            return rechargeContrast;
        }

        public void setRechargeContrast(String rechargeContrast) {
            this.rechargeContrast = rechargeContrast;
        }

        public String getBtWelfare() {
            return btWelfare;
        }

        public void setBtWelfare(String btWelfare) {
            this.btWelfare = btWelfare;
        }

        public String getGameVideoUrl() {
            return gameVideoUrl;
        }

        public void setGameVideoUrl(String gameVideoUrl) {
            this.gameVideoUrl = gameVideoUrl;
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
    }
}
