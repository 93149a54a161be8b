/*
 * Holds a status string and a boolean data flag, which defaults to false when not filled in.
 */
package com.hf.gameApp.bean;

public class GameDetailIsCollectionBean {
    private String status;
    private boolean data;

    public String getStatus() {
        return status;
    }

    public boolean isData() {
        return data;
    }
}
