package com.hf.gameApp.mvp.contract;

public interface ResultCallback {

    void onResult(String text1, String text2);
}
