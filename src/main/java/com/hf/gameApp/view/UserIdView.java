package com.hf.gameApp.view;

import com.hf.gameApp.base.BaseView;

/**
 * Supplies the user id to the presenter and has a loading state.
 */
public interface UserIdView extends BaseView {
    String getUserIdText();

    void showLoading();
}
