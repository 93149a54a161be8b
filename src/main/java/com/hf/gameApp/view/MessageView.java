package com.hf.gameApp.view;

import com.hf.gameApp.base.BaseView;

/**
 * View that only receives one message string to show.
 */
public interface MessageView extends BaseView {
    void showMessage(String string);
}
