/*
 * Holds an id, a game id and a game type and can be passed between Android components as a
 * Parcelable; the Parcel constructor and writeToParcel must keep the same field order.
 */
package com.hf.gameApp.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class GameShowWebBean implements Parcelable {
    private int id;
    private int gameId;
    private String gameType;

    public GameShowWebBean() {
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

    public String getGameType() {
        return gameType;
    }

    public void setGameType(String gameType) {
        this.gameType = gameType;
    }

    /**
     * Reads fields in the exact order writeToParcel wrote them (int, int, string); reordering
     * either side shifts every value that follows.
     */
    protected GameShowWebBean(Parcel in) {
        id = in.readInt();
        gameId = in.readInt();
        gameType = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeInt(gameId);
        dest.writeString(gameType);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android uses this creator to rebuild instances from a Parcel and to allocate typed arrays.
     */
    public static final Creator<GameShowWebBean> CREATOR = new Creator<GameShowWebBean>() {
        @Override
        public GameShowWebBean createFromParcel(Parcel in) {
            return new GameShowWebBean(in);
        }

        @Override
        public GameShowWebBean[] newArray(int size) {
            return new GameShowWebBean[size];
        }
    };
}
