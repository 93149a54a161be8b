/*
 * Shows a list of news items and ends the pull-to-refresh.
 */
package com.hf.gameApp.view;

import com.hf.gameApp.base.BaseView;
import com.hf.gameApp.bean.MoreNewsBean;

import java.util.List;

public interface MoreNewsView extends BaseView {

    void showMoreNews(List<MoreNewsBean.DataBean> beans);

    void finishRefresh();
}
