package com.hf.gameApp.view;

import com.hf.gameApp.base.BaseView;
import com.hf.gameApp.bean.SecretLetterBean;

import java.util.List;

/**
 * View for the letter list, with separate show and hide loading calls.
 */
public interface SecretLetterView extends BaseView {
    void showLetters(List<SecretLetterBean.PrivateMsgBean> beans);

    void showLoading();

    void hideLoading();
}
