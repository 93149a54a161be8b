/*
 * Describes one menu entry with a fixed title and a mutable selected flag and count.
 */
package com.hf.gameApp.bean;

public class MyGameMenuBean {
    private String title;
    private boolean select;
    private int count;

    public MyGameMenuBean(String title, boolean select, int count) {
        this.title = title;
        this.select = select;
        this.count = count;
    }

    public String getTitle() {
        return title;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public int getCount() {
        return count;
    }

    /**
     * Replaces the count outright; nothing here keeps it in step with any list.
     */
    public void setCount(int count) {
        this.count = count;
    }
}
