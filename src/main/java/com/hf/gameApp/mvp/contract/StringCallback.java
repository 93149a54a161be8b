package com.hf.gameApp.mvp.contract;

public interface StringCallback {

    void onString(String text);
}
