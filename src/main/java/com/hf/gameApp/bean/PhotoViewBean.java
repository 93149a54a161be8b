/*
 * Carries a game's id, name, image URL list and a selected position between Android components as
 * a Parcelable. A Parcel is read back in sequence, so writeToParcel and the Parcel constructor
 * must handle the fields in the same order: gameId, gameName, imageUrlList, position. Changing one
 * side without the other shifts every later field.
 */
package com.hf.gameApp.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class PhotoViewBean implements Parcelable {
    private String gameId;
    private String gameName;
    private List<String> imageUrlList;
    /**
     * Index into imageUrlList; nothing here checks it against the list size.
     */
    private int position;

    public PhotoViewBean() {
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

    public List<String> getImageUrlList() {
        return imageUrlList;
    }

    public void setImageUrlList(List<String> imageUrlList) {
        this.imageUrlList = imageUrlList;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    protected PhotoViewBean(Parcel in) {
        gameId = in.readString();
        gameName = in.readString();
        // createStringArrayList gives null when writeStringList was given null, so a null list
        // survives the round trip.
        imageUrlList = in.createStringArrayList();
        position = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(gameId);
        dest.writeString(gameName);
        dest.writeStringList(imageUrlList);
        dest.writeInt(position);
    }

    @Override
    public int describeContents() {
        // Zero because the contents hold no file descriptors.
        return 0;
    }

    /**
     * Parcelable needs this public static CREATOR field; the framework finds it by name to rebuild
     * the object.
     */
    public static final Creator<PhotoViewBean> CREATOR = new Creator<PhotoViewBean>() {
        @Override
        public PhotoViewBean createFromParcel(Parcel in) {
            return new PhotoViewBean(in);
        }

        @Override
        public PhotoViewBean[] newArray(int size) {
            return new PhotoViewBean[size];
        }
    };
}
