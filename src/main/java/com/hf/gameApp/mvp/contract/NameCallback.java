package com.hf.gameApp.mvp.contract;

public interface NameCallback {

    void onName(String name);
}
