/*
 * Groups three lists of GameAdvBean under centerAdv, leftAdv and rightAdv. Each list stays null
 * until its own setter runs.
 */
package com.hf.gameApp.bean;

import java.util.List;

public class HomeCenterAdvBean {

    /**
     * Each setter keeps the list reference passed in. Later changes to that list show through the
     * matching getter, and nothing here copies the list or guards against null.
     */
    private List<GameAdvBean> centerAdv;
    private List<GameAdvBean> leftAdv;
    private List<GameAdvBean> rightAdv;

    public List<GameAdvBean> getRightAdv() {
        return rightAdv;
    }

    public void setRightAdv(List<GameAdvBean> rightAdv) {
        this.rightAdv = rightAdv;
    }

    public List<GameAdvBean> getCenterAdv() {
        return centerAdv;
    }

    public void setCenterAdv(List<GameAdvBean> centerAdv) {
        this.centerAdv = centerAdv;
    }

    public List<GameAdvBean> getLeftAdv() {
        return leftAdv;
    }

    public void setLeftAdv(List<GameAdvBean> leftAdv) {
        this.leftAdv = leftAdv;
    }
}
