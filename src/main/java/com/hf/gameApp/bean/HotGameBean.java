/*
 * Plain data holder for one hot-game entry: game identity, display text, icon and video links,
 * size, two discount values, a first flag, play and platform type strings, and a list of label
 * names. It has only getters and setters, with no parsing, validation or Parcel support. An unset
 * number therefore stays 0, isFirst stays false and every reference stays null.
 */
package com.hf.gameApp.bean;

import java.util.List;

public class HotGameBean {

    /**
     * id and gameId are separate ints, and nothing here relates them; callers must pick the one
     * they need.
     */
    private int id;
    private int gameId;
    private String gameName;
    private String gameTypeName;
    private String gameDesc;
    private String gameIcon;
    /**
     * Stored as a double, unlike the string gcSize used elsewhere, so any formatting or units are
     * left to the caller.
     */
    private double size;
    /**
     * Neither discount has a range check, and a 0 cannot be told apart from a value that was never
     * set.
     */
    private int firstDiscount;
    private int nextDiscount;
    private boolean isFirst;
    /**
     * A string, so comparing it with string codes such as MessageEventBean.PLAY_TYPE_H5 needs
     * equals, not ==.
     */
    private String playType;
    private String gameVideoUrl;
    private String platformType;
    private List<String> gameLableNameList;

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

    public String getGameTypeName() {
        return gameTypeName;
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

    public double getSize() {
        return size;
    }

    public void setSize(double size) {
        this.size = size;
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
     * The getter is named isIsFirst after the field isFirst, so bean tools that derive a property
     * name from it see isFirst, not first.
     */
    public boolean isIsFirst() {
        return isFirst;
    }

    public void setIsFirst(boolean isFirst) {
        this.isFirst = isFirst;
    }

    public String getPlayType() {
        return playType;
    }

    public void setPlayType(String playType) {
        this.playType = playType;
    }

    public String getGameVideoUrl() {
        return gameVideoUrl;
    }

    public void setGameVideoUrl(String gameVideoUrl) {
        this.gameVideoUrl = gameVideoUrl;
    }

    public String getPlatformType() {
        return platformType;
    }

    public void setPlatformType(String platformType) {
        this.platformType = platformType;
    }

    public List<String> getGameLableNameList() {
        return gameLableNameList;
    }

    public void setGameLableNameList(List<String> gameLableNameList) {
        this.gameLableNameList = gameLableNameList;
    }
}
