package com.hf.gameApp.mvp.contract;

public interface TextCallback {

    void onText(String text);
}
