/*
 * Immutable pair of ints, type and count, both fixed in the constructor.
 */
package com.hf.gameApp.bean;

public class RxMessageBean {
    private int type;
    private int count;

    public RxMessageBean(int type, int count) {
        this.type = type;
        this.count = count;
    }

    public int getType() {
        return type;
    }

    public int getCount() {
        return count;
    }
}
