/*
 * Parcelable carrying two strings, an id and a palyType, between Android components.
 */
package com.hf.gameApp.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class TopicgBean implements Parcelable {
    private String id;
    private String palyType;

    public TopicgBean() {
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getPalyType() {
        return palyType;
    }

    public void setPalyType(String palyType) {
        this.palyType = palyType;
    }

    /**
     * Reads id and then palyType, the same order writeToParcel writes them; swapping either side
     * would exchange the two values.
     */
    protected TopicgBean(Parcel in) {
        id = in.readString();
        palyType = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(palyType);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The framework looks up this public static field to rebuild instances, and newArray supplies
     * typed arrays.
     */
    public static final Creator<TopicgBean> CREATOR = new Creator<TopicgBean>() {
        @Override
        public TopicgBean createFromParcel(Parcel in) {
            return new TopicgBean(in);
        }

        @Override
        public TopicgBean[] newArray(int size) {
            return new TopicgBean[size];
        }
    };
}
