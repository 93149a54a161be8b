package com.hf.gameApp.mvp.contract;

public interface SelectCallback {

    void onSelected(int position);
}
