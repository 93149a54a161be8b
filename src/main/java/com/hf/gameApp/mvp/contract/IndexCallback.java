package com.hf.gameApp.mvp.contract;

public interface IndexCallback {

    void onIndex(int index);

    void onItemIndex(String index, int captureButton);
}
