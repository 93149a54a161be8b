/*
 * Gift list view: besides showing items and loading or empty states, it reports whether more pages
 * can load and whether a refresh is running.
 */
package com.hf.gameApp.view;

import com.hf.gameApp.base.BaseView;
import com.hf.gameApp.bean.GiftBean;

import java.util.List;

public interface GiftView extends BaseView {

    void showGifts(List<GiftBean.DataBean> beans);

    void showLoading();

    void hideLoading();

    void showEmpty();

    boolean canLoadMore();

    boolean isRefreshing();
}
