package com.hf.gameApp.view;

import com.hf.gameApp.base.BaseView;
import com.hf.gameApp.bean.GiftListBean;

import java.util.List;

/**
 * View for the gift list, with a reload after a receive, a loading call and an empty state.
 */
public interface GiftListView extends BaseView {

    void showGiftList(List<GiftListBean.DataBean> beans);

    void reloadReceivedGift();

    void hideLoading();

    void showEmpty();
}
