package com.hf.gameApp.mvp.contract;

public interface IntValueCallback {

    void onIntValue(int value);
}
