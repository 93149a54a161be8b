package com.hf.gameApp.mvp.contract;

public interface ActionPairCallback {

    void onStart(String during, String duration, int start);

    void onStop(String during, String duration, int width);
}
