package com.hf.gameApp.mvp.contract;

public interface SizeChangeCallback {

    void onSize(int oldWidthSpec, int newHeightSpec);

    void onWidth(int oldHeightSpec);
}
