package com.hf.gameApp.view;

import com.hf.gameApp.base.BaseView;
import com.hf.gameApp.bean.SecretLetterBean;

import java.util.List;

/**
 * View for the letter list: it stops the pull-to-refresh spinner, and a failed load more is
 * rolled back.
 */
public interface SecretLetterView extends BaseView {
    void showLetters(List<SecretLetterBean.PrivateMsgBean> beans);

    void stopRefreshing();

    void onLoadFailed();
}
