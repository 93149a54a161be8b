/*
 * Holds a single status string, read through its getter.
 */
package com.hf.gameApp.bean;

public class GameDetailCollectionBean {
    private String status;

    public String getStatus() {
        return status;
    }
}
