package com.hf.gameApp.mvp.contract;

public interface SizeCallback {

    void onSizeChanged(int window_width, int window_height);
}
