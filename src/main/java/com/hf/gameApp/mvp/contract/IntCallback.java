package com.hf.gameApp.mvp.contract;

public interface IntCallback {

    void onValue(int value);
}
