/*
 * Receives the unread message count bean, which MessageCountPresenter passes on unchecked.
 */
package com.hf.gameApp.view;

import com.hf.gameApp.base.BaseView;
import com.hf.gameApp.bean.MessageCountBean;

public interface MessageCountView extends BaseView {

    void showMessageCount(MessageCountBean bean);
}
