package com.hf.gameApp.mvp.contract;

public interface PairSelectCallback {

    void onItemSelected(String item);           // 选中项回调

    void onItemPairSelected(String item1, String item2);    // 选中配对项回调
}
