package com.hf.gameApp.view;

import com.hf.gameApp.base.BaseView;

/**
 * View with one call, used to end a refresh.
 */
public interface RefreshView extends BaseView {
    void finishRefresh();
}
