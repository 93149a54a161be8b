/*
 * Describes one tab with a title, two int icon ids and a selected flag; only the flag can change
 * after construction.
 */
package com.hf.gameApp.bean;

public class MainTabBean {
    private String title;
    private int selectIcon;
    private int unSelectIcon;
    private boolean select;

    public MainTabBean(String title, int selectIcon, int unSelectIcon, boolean select) {
        this.title = title;
        this.selectIcon = selectIcon;
        this.unSelectIcon = unSelectIcon;
        this.select = select;
    }

    public String getTitle() {
        return title;
    }

    public int getSelectIcon() {
        return selectIcon;
    }

    public int getUnSelectIcon() {
        return unSelectIcon;
    }

    public boolean isSelect() {
        return select;
    }

    /**
     * Changes only this tab's flag; nothing here clears the flag on other tabs, so keeping a
     * single selected tab is left to callers.
     */
    public void setSelect(boolean select) {
        this.select = select;
    }
}
