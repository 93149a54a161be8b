/*
 * Represents one gift bag in the welfare list with read-only id, name, content, stock values and a
 * textual claim flag.
 */
package com.hf.gameApp.bean;

public class GiftbagsBean {
    private int id;
    private String name;
    private String gift_content;
    /**
     * Both stock numbers start at 0 until assigned.
     */
    private int remain;
    private int remainRate;
    private String is_get;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getGift_content() {
        return gift_content;
    }

    public int getRemain() {
        return remain;
    }

    public int getRemainRate() {
        return remainRate;
    }

    public String getIs_get() {
        return is_get;
    }
}
