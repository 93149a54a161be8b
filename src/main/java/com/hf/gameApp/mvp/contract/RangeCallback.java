package com.hf.gameApp.mvp.contract;

public interface RangeCallback {

    void onRangeChanged(int from, int to);
}
