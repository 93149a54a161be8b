package com.hf.gameApp.view;

import com.hf.gameApp.base.BaseView;

/**
 * The settings screen, which shows the stored avatar again once a new one is uploaded.
 */
public interface RefreshView extends BaseView {
    void showAvatar();
}
