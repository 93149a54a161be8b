package com.hf.gameApp.view;

import com.hf.gameApp.base.BaseView;
import com.hf.gameApp.bean.OpenServiceMultiItemBean;

import java.util.List;

/**
 * Open-service list view: it requests its rows, shows them, finishes the refresh and scrolls back
 * to the top.
 */
public interface OpenServiceView extends BaseView {

    void showServices(List<OpenServiceMultiItemBean> beans);

    void requestServices();

    void finishLoading();

    void scrollToTop();
}
