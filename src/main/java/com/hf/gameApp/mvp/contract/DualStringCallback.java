package com.hf.gameApp.mvp.contract;

public interface DualStringCallback {

    void onPair(String text1, String text2);
}
