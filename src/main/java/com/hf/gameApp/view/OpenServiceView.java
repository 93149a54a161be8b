package com.hf.gameApp.view;

import com.hf.gameApp.base.BaseView;
import com.hf.gameApp.bean.OpenServiceMultiItemBean;

import java.util.List;

/**
 * Service list view, with showEmpty for the empty case and separate loading calls.
 */
public interface OpenServiceView extends BaseView {

    void showServices(List<OpenServiceMultiItemBean> beans);

    void showLoading();

    void hideLoading();

    void showEmpty();
}
