package com.hf.gameApp.view;

import com.hf.gameApp.base.BaseView;
import com.hf.gameApp.bean.ClassifyContentBean;

import java.util.List;

/**
 * View for classify items, which receives the data beans and finishes its refresh or load-more.
 */
public interface ClassifyContentView extends BaseView {

    void showClassifyItems(List<ClassifyContentBean.DataBean> beans);

    void finishLoading();
}
