package com.hf.gameApp.view;

import com.hf.gameApp.base.BaseView;

/**
 * Lets the presenter read the input text and enable or disable input.
 */
public interface InputView extends BaseView {
    String getInputText();

    void setInputEnabled(boolean b);
}
