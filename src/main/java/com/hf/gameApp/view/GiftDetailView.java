package com.hf.gameApp.view;

import com.hf.gameApp.base.BaseView;
import com.hf.gameApp.bean.GiftDetailBean;

/**
 * Takes a single DataBean rather than a list, and has calls for the loading and receive states.
 */
public interface GiftDetailView extends BaseView {

    void showGiftDetail(GiftDetailBean.DataBean beans);

    void stopLoading();

    void onGiftReceived();

    void unlockReceiveButton();
}
