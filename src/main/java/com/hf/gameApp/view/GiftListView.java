package com.hf.gameApp.view;

import com.hf.gameApp.base.BaseView;
import com.hf.gameApp.bean.GiftListBean;

import java.util.List;

/**
 * View for the gift list, with loading calls and an empty state.
 */
public interface GiftListView extends BaseView {

    void showGiftList(List<GiftListBean.DataBean> beans);

    void showLoading();

    void hideLoading();

    void showEmpty();
}
