package com.hf.gameApp.mvp.contract;

public interface MultiCallback {

    void onValue(int value);

    void onPair(String item1, String item2);

    void onTriple(String item1, String item2, String item3);
}
