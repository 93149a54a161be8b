package com.hf.gameApp.mvp.contract;

public interface TripleIntCallback {

    void onValues(int val1, int val2, int val3);
}
