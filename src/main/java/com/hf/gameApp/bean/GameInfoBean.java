/*
 * Describes one game as a flat set of mutable fields. These cover identity, text, images, a
 * download address and count, integer status values, release details, discount numbers, tags and a
 * video address. Every accessor only reads or writes its own field with no validation, so unset
 * numbers read 0, isFirst reads false and text fields read null. Its fields largely overlap
 * GameDetailIntroduceBean.DataBean and GameDetailTopBean.DataBean. No method here converts between
 * those types, so copying data across is left to callers.
 */
package com.hf.gameApp.bean;

public class GameInfoBean {
    /**
     * id and gameId are separate ints with separate accessors; nothing here derives one from the
     * other.
     */
    private int id;
    private int gameId;
    private String gameName;
    private String gameType;
    /**
     * An int with no range limit; unset reads 0.
     */
    private int publishingPlatform;
    private String gameDesc;
    private String gamePic;
    private String recPic;
    private String gameIcon;
    private String gameDownUrl;
    /**
     * downCount is a plain int that is only stored and returned; no arithmetic happens here.
     */
    private int downCount;
    /**
     * A double here and in the introduction bean, but a String in GameDetailTopBean.DataBean.
     */
    private double size;
    /**
     * isHighQuality, isHot, isNew and isAvailable are ints, not booleans. Any integer is accepted,
     * and 0 is both the default and a possible set value.
     */
    private int isHighQuality;
    private int isHot;
    private int isNew;
    private String gameStatus;
    private int level;
    private int isAvailable;
    private String twoDimenCode;
    private String gameWebsite;
    /**
     * publishDate is raw text; no parsing or format check is done.
     */
    private String publishDate;
    private String gameVersion;
    private String gameLanguage;
    private String gameOS;
    /**
     * firstDiscount and nextDiscount are ints with no bounds. The top bean keeps matching
     * description strings that this class does not have.
     */
    private int firstDiscount;
    private int nextDiscount;
    /**
     * A boolean defaulting to false, read through isIsFirst and written through setIsFirst.
     */
    private boolean isFirst;
    /**
     * gameLabel and gameTag are single strings here, while the top bean holds gameLableName and
     * gameTagName as lists. Moving data between the two needs a split or join step that this class
     * does not provide.
     */
    private String gameLabel;
    private String gameTag;
    private String playType;
    private String rechargeContrast;
    private String btWelfare;
    private String gameVideoUrl;
    private String openGameTag;
    private String platformType;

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
     * The JavaBeans is-prefix plus the field name IsFirst, giving the property name isFirst.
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
