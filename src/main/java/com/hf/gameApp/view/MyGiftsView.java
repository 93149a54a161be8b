package com.hf.gameApp.view;

import com.hf.gameApp.base.BaseView;
import com.hf.gameApp.bean.MyGiftsBean;

import java.util.List;

/**
 * View for the user's gift list, which also finishes the refresh or load-more.
 */
public interface MyGiftsView extends BaseView {

    void showGifts(List<MyGiftsBean.DataBean> beans);

    void finishLoading();
}
