package com.hf.gameApp.view;

import com.hf.gameApp.base.BaseView;

/**
 * Single-method view that receives a tab position through setTabIndex.
 */
public interface TabIndexView extends BaseView {
    void setTabIndex(int pos);

}
