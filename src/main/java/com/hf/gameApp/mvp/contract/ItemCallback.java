package com.hf.gameApp.mvp.contract;

public interface ItemCallback {

    void onItemClick(String txt);
    void onItemRange(String txt, int x, int y);
}
