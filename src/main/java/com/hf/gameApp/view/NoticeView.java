package com.hf.gameApp.view;

import com.hf.gameApp.base.BaseView;
import com.hf.gameApp.bean.NoticeBean;

import java.util.List;

/**
 * View for the notice list: it stops the pull-to-refresh spinner, and a failed load more is
 * rolled back.
 */
public interface NoticeView extends BaseView {

    void showNotices(List<NoticeBean.NoticeMsgBean> beans);

    void stopRefreshing();

    void onLoadFailed();
}
