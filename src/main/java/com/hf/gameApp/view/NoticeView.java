package com.hf.gameApp.view;

import com.hf.gameApp.base.BaseView;
import com.hf.gameApp.bean.NoticeBean;

import java.util.List;

/**
 * View for the notice list, with separate show and hide loading calls.
 */
public interface NoticeView extends BaseView {

    void showNotices(List<NoticeBean.NoticeMsgBean> beans);

    void showLoading();

    void hideLoading();
}
