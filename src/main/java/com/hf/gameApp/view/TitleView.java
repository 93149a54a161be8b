package com.hf.gameApp.view;

import com.hf.gameApp.base.BaseView;

/**
 * View with one call that sets the title text.
 */
public interface TitleView extends BaseView {
    void setTitle(String text);
}
