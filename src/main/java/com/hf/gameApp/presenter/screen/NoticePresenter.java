/*
 * Contract for the paged notice list: request a page, receive its notices, or get one of three
 * failure callbacks.
 */
package com.hf.gameApp.presenter.screen;

import com.hf.gameApp.bean.NoticeBean;
import java.util.List;

public interface NoticePresenter {

    void requestNotices(int page);

    void onNotices(List<NoticeBean.NoticeMsgBean> notices);

    void netWorkError(Throwable e);

    void dataError(Throwable e);

    void onResponseError();
}
