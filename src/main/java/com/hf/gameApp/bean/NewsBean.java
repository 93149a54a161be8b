/*
 * One news item used in GameInfoWelfareBean's news list; id and gameId are strings, while newsType
 * is an int paired with its text form newsTypeStr.
 */
package com.hf.gameApp.bean;

public class NewsBean {
    private String id;
    private String gameId;
    private String newsTitle;
    private int newsType;
    private String newsTypeStr;

    public String getId() {
        return id;
    }

    public String getGameId() {
        return gameId;
    }

    public String getNewsTitle() {
        return newsTitle;
    }

    public int getNewsType() {
        return newsType;
    }

    public String getNewsTypeStr() {
        return newsTypeStr;
    }
}
