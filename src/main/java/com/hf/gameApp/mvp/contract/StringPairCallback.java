package com.hf.gameApp.mvp.contract;

public interface StringPairCallback {

    void onPair(String txt1, String txt2);
}
