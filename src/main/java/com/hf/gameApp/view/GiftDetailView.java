package com.hf.gameApp.view;

import com.hf.gameApp.base.BaseView;
import com.hf.gameApp.bean.GiftDetailBean;

/**
 * Takes a single DataBean rather than a list, and has loading and empty states.
 */
public interface GiftDetailView extends BaseView {

    void showGiftDetail(GiftDetailBean.DataBean beans);

    void showLoading();

    void hideLoading();

    void showEmpty();
}
