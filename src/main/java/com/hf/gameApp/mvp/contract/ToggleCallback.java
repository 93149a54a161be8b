package com.hf.gameApp.mvp.contract;

public interface ToggleCallback {

    void onEnable(int checkbox);
    void onDisable(int v);
}
