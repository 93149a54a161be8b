/*
 * Carries an event's payload: an int messageType, a title type, a position, a jump link, info,
 * play and subject type strings, and a HomeGameLoadBean. The class declares int and string
 * constants alongside these fields, but it only stores and returns values and never checks them
 * against those constants.
 */
package com.hf.gameApp.bean;

public class MessageEventBean {

    /**
     * The int codes are distinct but not contiguous (0, 1, 3, 10 to 12, 17, 20 to 22), so they
     * cannot serve as array indexes, and a new code must avoid the existing values.
     */
    public static final int WELFARE_REFRESH = 22;
    public static final int GAME_TAG_GAMESHOW_WEB = 21;
    public static final int GIFT_REFRESH = 17;
    public static final int GAME_TAG_DETAIL = 20;
    public static final int GAME_TAG_TOP = 12;
    public static final int GAME_TAG = 11;
    public static final int DISCOUNT_TAG = 10;
    public static final int CHANGE_OPEN_SERVIER = 3;
    public static final int CHANGE_MAIN_CLASSFY = 1;
    public static final int SEARCHTITLE = 0;
    /**
     * The play type codes are strings, unlike the int codes above, so they must be compared with
     * equals against the string playType.
     */
    public static final String PLAY_TYPE_H5 = "7";
    public static final String PLAY_TYPE_BT = "6";
    public static final String PLAY_TYPE_DISCOUNT = "5";
    private String message; //跳转链接
    private String infoType; // 进入h5游戏信息类型
    private String playType; // 游戏分类类型
    private int titleType;
    private String subjectType;
    private int position;
    private HomeGameLoadBean homeGameLoadBean;

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public HomeGameLoadBean getHomeGameLoadBean() {
        return homeGameLoadBean;
    }

    public void setHomeGameLoadBean(HomeGameLoadBean homeGameLoadBean) {
        this.homeGameLoadBean = homeGameLoadBean;
    }

    public String getPlayType() {
        return playType;
    }

    public void setPlayType(String playType) {
        this.playType = playType;
    }

    public String getSubjectType() {
        return subjectType;
    }

    public void setSubjectType(String subjectType) {
        this.subjectType = subjectType;
    }

    public int getTitleType() {
        return titleType;
    }

    public void setTitleType(int titleType) {
        this.titleType = titleType;
    }

    public String getInfoType() {
        return infoType;
    }

    public void setInfoType(String infoType) {
        this.infoType = infoType;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public int getMessageType() {
        return messageType;
    }

    public void setMessageType(int messageType) {
        this.messageType = messageType;
    }

    /**
     * Declared after its accessors, which Java allows. It defaults to 0, the same value as
     * SEARCHTITLE, so an event whose type is never set reads as that code.
     */
    private int messageType; //当前windows类型

}
