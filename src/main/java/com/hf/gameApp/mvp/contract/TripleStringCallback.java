package com.hf.gameApp.mvp.contract;

public interface TripleStringCallback {

    void onTriple(String input1, String input2, String input3);
}
