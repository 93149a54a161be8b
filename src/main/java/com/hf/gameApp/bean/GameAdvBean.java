/*
 * Holds one advertisement's fields and carries them between Android components as a Parcelable.
 * writeToParcel writes the eleven fields in a fixed order, and the Parcel constructor, reached
 * through CREATOR, reads them back in that same order. id has no setter, so within this class it
 * is set only by the Parcel constructor. advSeq and adType have setters but no getters.
 */
package com.hf.gameApp.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class GameAdvBean implements Parcelable {
    private int id;
    private String advTitle;
    private String advPic;
    private int advSeq;
    private String adType;
    private int appAdvType;
    private int gameId;
    private String gameType;
    private String platformType;
    private int newsId;
    private int topicId;

    public GameAdvBean() {
    }

    public int getId() {
        return id;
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

    public void setAdvSeq(int advSeq) {
        this.advSeq = advSeq;
    }

    public void setAdType(String adType) {
        this.adType = adType;
    }

    public int getAppAdvType() {
        return appAdvType;
    }

    public void setAppAdvType(int appAdvType) {
        this.appAdvType = appAdvType;
    }

    public int getGameId() {
        return gameId;
    }

    public void setGameId(int gameId) {
        this.gameId = gameId;
    }

    public String getGameType() {
        return gameType;
    }

    public void setGameType(String gameType) {
        this.gameType = gameType;
    }

    public String getPlatformType() {
        return platformType;
    }

    public void setPlatformType(String platformType) {
        this.platformType = platformType;
    }

    public int getNewsId() {
        return newsId;
    }

    public void setNewsId(int newsId) {
        this.newsId = newsId;
    }

    public int getTopicId() {
        return topicId;
    }

    public void setTopicId(int topicId) {
        this.topicId = topicId;
    }

    /**
     * Reads with a mix of readInt and readString that must match writeToParcel field for field. If
     * a field is added, removed or moved on one side only, every later field gets the wrong bytes.
     * For example, moving advTitle would make advPic receive the title.
     */
    protected GameAdvBean(Parcel in) {
        id = in.readInt();
        advTitle = in.readString();
        advPic = in.readString();
        advSeq = in.readInt();
        adType = in.readString();
        appAdvType = in.readInt();
        gameId = in.readInt();
        gameType = in.readString();
        platformType = in.readString();
        newsId = in.readInt();
        topicId = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This write order is the format the Parcel constructor expects, so a new field has to go
        // in at the same position in both methods.
        dest.writeInt(id);
        dest.writeString(advTitle);
        dest.writeString(advPic);
        dest.writeInt(advSeq);
        dest.writeString(adType);
        dest.writeInt(appAdvType);
        dest.writeInt(gameId);
        dest.writeString(gameType);
        dest.writeString(platformType);
        dest.writeInt(newsId);
        dest.writeInt(topicId);
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    /**
     * Android looks this static field up by name to rebuild instances from a Parcel. newArray
     * gives it correctly typed arrays when a list of these is unparcelled.
     */
    public static final Creator<GameAdvBean> CREATOR = new Creator<GameAdvBean>() {
        @Override
        public GameAdvBean createFromParcel(Parcel in) {
            return new GameAdvBean(in);
        }

        @Override
        public GameAdvBean[] newArray(int size) {
            return new GameAdvBean[size];
        }
    };
}
