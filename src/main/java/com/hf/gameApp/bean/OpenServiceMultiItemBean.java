/*
 * Holds one row of a multi-type list. itemType tells a MultiItemEntity-based adapter which layout
 * the row uses. The other fields carry a time, game details, discount text and a list of servers.
 * Rows are filled through setters, not a constructor, so every field is null, false or zero until
 * it is set.
 */
package com.hf.gameApp.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

/**
 * MultiItemEntity requires only getItemType. The multi-item adapter calls it for each position, so
 * the value must match a type registered with that adapter.
 */
public class OpenServiceMultiItemBean implements MultiItemEntity {
    /**
     * Stays 0 until setItemType is called, so rows built without it all fall into type 0.
     */
    private int itemType;
    private String time;
    private String gameId;
    private String gameName;
    private String gameType;
    private String gameLabel;
    private String gameDesc;
    /**
     * Stored by reference: setGameLableNameList keeps the caller's list, so later changes to that
     * list show here.
     */
    private List<String> gameLableNameList;
    private String gameIcon;
    /**
     * False until setFirst is called. The accessors are named isFirst and setFirst.
     */
    private boolean isFirst;
    private String playType;
    /**
     * Both discounts are kept as text here; SearchBean holds the same names as ints, so copying
     * between the two needs conversion.
     */
    private String firstDiscount;
    private String nextDiscount;
    private String enoughVip;
    private String rechargeContrast;
    /**
     * Null until setServers is called, and held by reference like the label list.
     */
    private List<ServersBean> servers;

    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getGameId() {
        return gameId;
    }

    public void setGameId(String gameId) {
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

    public void setGameLabel(String gameLabel) {
        this.gameLabel = gameLabel;
    }

    public String getGameDesc() {
        return gameDesc;
    }

    public void setGameDesc(String gameDesc) {
        this.gameDesc = gameDesc;
    }

    public List<String> getGameLableNameList() {
        return gameLableNameList;
    }

    public void setGameLableNameList(List<String> gameLableNameList) {
        this.gameLableNameList = gameLableNameList;
    }

    public String getGameIcon() {
        return gameIcon;
    }

    public void setGameIcon(String gameIcon) {
        this.gameIcon = gameIcon;
    }

    public boolean isFirst() {
        return isFirst;
    }

    public void setFirst(boolean isFirst) {
        this.isFirst = isFirst;
    }

    public String getPlayType() {
        return playType;
    }

    public void setPlayType(String playType) {
        this.playType = playType;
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

    public List<ServersBean> getServers() {
        return servers;
    }

    public void setServers(List<ServersBean> servers) {
        this.servers = servers;
    }

    /**
     * Static nested class, so a server entry can be created without an outer row instance.
     */
    public static class ServersBean {
        private String name;
        private String startTime;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setStartTime(String startTime) {
            this.startTime = startTime;
        }
    }
}
