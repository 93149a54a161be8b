/*
 * One selectable recharge amount with a title and a whole-number money value. The select flag is
 * the only field that can change after construction.
 */
package com.hf.gameApp.bean;

public class SelectRechargeMoneyBean {
    /**
     * Set in the constructor but has no getter.
     */
    private int type;
    private String title;
    private int money;
    private boolean select;

    public SelectRechargeMoneyBean(int type, String title, int money, boolean select) {
        this.type = type;
        this.title = title;
        this.money = money;
        this.select = select;
    }

    public String getTitle() {
        return title;
    }

    public int getMoney() {
        return money;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
