package com.hf.gameApp.mvp.contract;

public interface PositionCallback {

    void onPosition(int top, int bottom);
}
