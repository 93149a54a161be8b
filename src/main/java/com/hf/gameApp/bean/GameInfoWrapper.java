/*
 * Wraps a status string, a message and a list of GameInfo entries; all three are read-only and
 * stay null until assigned.
 */
package com.hf.gameApp.bean;

import java.util.List;

public class GameInfoWrapper {
    private String status;
    private String msg;
    private List<GameInfo> data;

    public String getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public List<GameInfo> getData() {
        return data;
    }
}
