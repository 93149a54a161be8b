package com.hf.gameApp.mvp.contract;

public interface PagingCallback {

    void onPageScrolled(int position, int positionOffset);

    void onPageSelected(int position);
}
