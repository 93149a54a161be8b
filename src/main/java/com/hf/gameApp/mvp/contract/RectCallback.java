package com.hf.gameApp.mvp.contract;

public interface RectCallback {

    void onRectChanged(int left, int top, int right, int bottom);
}
