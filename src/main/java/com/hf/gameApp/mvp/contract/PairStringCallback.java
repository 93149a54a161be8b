package com.hf.gameApp.mvp.contract;

public interface PairStringCallback {

    void onPair(String input1, String input2);
}
