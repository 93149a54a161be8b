package com.hf.gameApp.mvp.contract;

public interface ErrorCallback {

    void onError(String error);
}
