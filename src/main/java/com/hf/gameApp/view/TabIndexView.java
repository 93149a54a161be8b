package com.hf.gameApp.view;

import com.hf.gameApp.base.BaseView;

/**
 * Single-method view that receives the number of installed games through showInstalledCount.
 */
public interface TabIndexView extends BaseView {
    void showInstalledCount(int count);

}
