/*
 * Describes one selectable type label (code name, code value, label type) for a multi-item list,
 * carrying its own selection flag and view type; it is Serializable so it can travel in a Bundle
 * or Intent.
 */
package com.hf.gameApp.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;

public class GameTypeBean implements MultiItemEntity, Serializable {
    private String codeName;
    private String codeValue;
    private String labelType;
    private boolean select;
    private int type;

    public String getCodeName() {
        return codeName;
    }

    public void setCodeName(String codeName) {
        this.codeName = codeName;
    }

    public String getCodeValue() {
        return codeValue;
    }

    public void setCodeValue(String codeValue) {
        this.codeValue = codeValue;
    }

    public String getLabelType() {
        return labelType;
    }

    public void setLabelType(String labelType) {
        this.labelType = labelType;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * The multi-item adapter reads this to choose the item's layout; it is 0 until setType is
     * called.
     */
    @Override
    public int getItemType() {
        return type;
    }
}
