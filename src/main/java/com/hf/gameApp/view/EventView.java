package com.hf.gameApp.view;

import com.hf.gameApp.base.BaseView;
import com.hf.gameApp.bean.EventBean;

import java.util.List;

/**
 * View for the event list, which receives the data beans and ends the pull-to-refresh.
 */
public interface EventView extends BaseView {

    void showEvents(List<EventBean.DataBean> beans);

    void finishRefresh();
}
