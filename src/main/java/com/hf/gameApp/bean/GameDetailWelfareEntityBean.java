/*
 * Wraps one row of a game's welfare list for a multi-type list. The class implements
 * MultiItemEntity, whose getItemType result lets a BaseRecyclerViewAdapterHelper multi-type
 * adapter pick a layout for each row. A row carries the game's name and id, plus a welfare text, a
 * news list and a gift list. The caller sets itemType to one of the three constants; nothing here
 * ties that choice to which content field is filled.
 */
package com.hf.gameApp.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

/**
 * 游戏详情-礼包福利实体bean
 */

public class GameDetailWelfareEntityBean implements MultiItemEntity {

    public static final int ITEM_TYPE_TEXT = 1;//福利说明
    public static final int ITEM_TYPE_INFORMATION = 2;//游戏相关资讯
    public static final int ITEM_TYPE_GIFT = 3;//游戏相关礼包

    private String gameName;
    /**
     * gameId is a String here but an int in the other game beans, so passing it between them needs
     * conversion.
     */
    private String gameId;
    private String welfareText;
    private List<NewsBean> informationList;
    private List<GiftbagsBean> giftList;
    /**
     * Defaults to 0 until setItemType runs. 0 matches none of ITEM_TYPE_TEXT,
     * ITEM_TYPE_INFORMATION or ITEM_TYPE_GIFT, so an unset row has no matching layout type.
     */
    private int itemType;

    public String getGameName() {
        return gameName;
    }

    public void setGameName(String gameName) {
        this.gameName = gameName;
    }

    public String getGameId() {
        return gameId;
    }

    public void setGameId(String gameId) {
        this.gameId = gameId;
    }

    public List<NewsBean> getInformationList() {
        return informationList;
    }

    public void setInformationList(List<NewsBean> informationList) {
        this.informationList = informationList;
    }

    public List<GiftbagsBean> getGiftList() {
        return giftList;
    }

    public void setGiftList(List<GiftbagsBean> giftList) {
        this.giftList = giftList;
    }

    public String getWelfareText() {
        return welfareText;
    }

    public void setWelfareText(String welfareText) {
        this.welfareText = welfareText;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    /**
     * Required by MultiItemEntity. It returns whatever setItemType last stored, without checking
     * it against the constants.
     */
    @Override
    public int getItemType() {
        return itemType;
    }
}
