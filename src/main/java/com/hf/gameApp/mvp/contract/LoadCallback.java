package com.hf.gameApp.mvp.contract;

public interface LoadCallback {

    void onLoadStart();

    void onLoadFinished(String status);
}
