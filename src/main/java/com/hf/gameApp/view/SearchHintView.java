package com.hf.gameApp.view;

import com.hf.gameApp.base.BaseView;

/**
 * Gives the hint text to the presenter and shows the hint on request.
 */
public interface SearchHintView extends BaseView {
    String getHintText();

    void showHint();
}
