/*
 * Contract for the paged private-letter list: request a page, receive its messages, or get one of
 * three failure callbacks.
 */
package com.hf.gameApp.presenter.view;

import com.hf.gameApp.bean.SecretLetterBean;
import java.util.List;

public interface SecretLetterView {

    void requestSecretLetters(int page);

    void onSecretLetters(List<SecretLetterBean.PrivateMsgBean> list);

    void netWorkError(Throwable e);

    void dataError(Throwable e);

    void onResponseError();
}
