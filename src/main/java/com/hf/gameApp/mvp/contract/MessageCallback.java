package com.hf.gameApp.mvp.contract;

public interface MessageCallback {

    void onMessage(String action);

    void onDetailedMessage(String originator, String type);
}
