/*
 * Carries one game's listing data and implements Parcelable, so it can be passed between Android
 * components. writeToParcel writes every field in a fixed order, and the protected Parcel
 * constructor, reached through CREATOR, reads them back in exactly that order and with the same
 * types. That shared order is the only thing tying the two methods together. The plain getters and
 * setters otherwise act as a mutable data holder.
 */
package com.hf.gameApp.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * 游戏bean
 */
public class GameBean implements Parcelable {

    private int id;
    /**
     * A String here, while the other beans hold gameId as an int.
     */
    private String gameId;
    private String gameName;
    private String gameType;
    private String gameTypeName;
    private String gameDesc;
    private String gameIcon;
    private String gameDownUrl;
    private int downCount;
    private double size;
    private int firstDiscount;
    private int nextDiscount;
    /**
     * Its accessors are isFirst and setFirst, unlike the isIsFirst and setIsFirst pair in the
     * other beans.
     */
    private boolean isFirst;
    private String gameLabel;
    private String openGameTag;
    private String playType;
    private String platformType;
    private int channel;
    private int iosChannel;
    private List<String> gameLableNameList;
    private List<String> gameTagNameList;
    private String rechargeContrast;
    private String enoughVip;

    /**
     * Leaves every field at its default (0, 0.0, false or null) so the bean can be filled through
     * its setters.
     */
    public GameBean() {

    }

    /**
     * Each read must match the same position and type as the matching write in writeToParcel. If a
     * field is added to one method but not the other, every later field is read from the wrong
     * bytes.
     */
    protected GameBean(Parcel in) {
        id = in.readInt();
        gameId = in.readString();
        gameName = in.readString();
        gameType = in.readString();
        gameTypeName = in.readString();
        gameDesc = in.readString();
        gameIcon = in.readString();
        gameDownUrl = in.readString();
        downCount = in.readInt();
        size = in.readDouble();
        firstDiscount = in.readInt();
        nextDiscount = in.readInt();
        // Any nonzero byte becomes true; writeToParcel only ever writes 1 or 0, so true is written
        // as 1 and read back as true.
        isFirst = in.readByte() != 0;
        gameLabel = in.readString();
        openGameTag = in.readString();
        playType = in.readString();
        platformType = in.readString();
        channel = in.readInt();
        iosChannel = in.readInt();
        // Each list is rebuilt as a new ArrayList; a list written as null by writeStringList comes
        // back as null.
        gameLableNameList = in.createStringArrayList();
        gameTagNameList = in.createStringArrayList();
        rechargeContrast = in.readString();
        enoughVip = in.readString();
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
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

    public boolean isFirst() {
        return isFirst;
    }

    public void setFirst(boolean first) {
        isFirst = first;
    }

    public String getGameLabel() {
        return gameLabel;
    }

    public void setGameLabel(String gameLabel) {
        this.gameLabel = gameLabel;
    }

    public String getOpenGameTag() {
        return openGameTag;
    }

    public void setOpenGameTag(String openGameTag) {
        this.openGameTag = openGameTag;
    }

    public String getPlayType() {
        return playType;
    }

    public void setPlayType(String playType) {
        this.playType = playType;
    }

    public String getPlatformType() {
        return platformType;
    }

    public void setPlatformType(String platformType) {
        this.platformType = platformType;
    }

    public int getChannel() {
        return channel;
    }

    public void setChannel(int channel) {
        this.channel = channel;
    }

    public int getIosChannel() {
        return iosChannel;
    }

    public void setIosChannel(int iosChannel) {
        this.iosChannel = iosChannel;
    }

    public List<String> getGameLableNameList() {
        return gameLableNameList;
    }

    public void setGameLableNameList(List<String> gameLableNameList) {
        this.gameLableNameList = gameLableNameList;
    }

    public List<String> getGameTagNameList() {
        return gameTagNameList;
    }

    public void setGameTagNameList(List<String> gameTagNameList) {
        this.gameTagNameList = gameTagNameList;
    }

    public String getRechargeContrast() {
        return rechargeContrast;
    }

    public void setRechargeContrast(String rechargeContrast) {
        this.rechargeContrast = rechargeContrast;
    }

    public String getEnoughVip() {
        return enoughVip;
    }

    public void setEnoughVip(String enoughVip) {
        this.enoughVip = enoughVip;
    }

    /**
     * Static accessor that returns the same CREATOR instance declared below.
     */
    public static Creator<GameBean> getCREATOR() {
        return CREATOR;
    }

    @Override
    public int describeContents() {
        // 0 tells the framework that the written contents hold no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This write order is the format the Parcel constructor reads; both must change together.
        dest.writeInt(id);
        dest.writeString(gameId);
        dest.writeString(gameName);
        dest.writeString(gameType);
        dest.writeString(gameTypeName);
        dest.writeString(gameDesc);
        dest.writeString(gameIcon);
        dest.writeString(gameDownUrl);
        dest.writeInt(downCount);
        dest.writeDouble(size);
        dest.writeInt(firstDiscount);
        dest.writeInt(nextDiscount);
        // Parcel has no boolean write here, so the flag is stored as one byte, 1 or 0.
        dest.writeByte((byte) (isFirst ? 1 : 0));
        dest.writeString(gameLabel);
        dest.writeString(openGameTag);
        dest.writeString(playType);
        dest.writeString(platformType);
        dest.writeInt(channel);
        dest.writeInt(iosChannel);
        // Writes each list's size followed by its strings; a null list is recorded so that it
        // reads back as null.
        dest.writeStringList(gameLableNameList);
        dest.writeStringList(gameTagNameList);
        dest.writeString(rechargeContrast);
        dest.writeString(enoughVip);
    }

    /**
     * Android looks up this public static final field by the name CREATOR when it rebuilds a
     * GameBean from a Parcel.
     */
    public static final Creator<GameBean> CREATOR = new Creator<GameBean>() {
        @Override
        public GameBean createFromParcel(Parcel in) {
            return new GameBean(in);
        }

        @Override
        public GameBean[] newArray(int size) {
            // Returns an array of the requested size with every slot null; the framework fills the
            // slots itself.
            return new GameBean[size];
        }
    };
}
