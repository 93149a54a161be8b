package com.hf.gameApp.view;

import com.hf.gameApp.base.BaseView;

/**
 * View that only receives the wallet balance to show.
 */
public interface MessageView extends BaseView {
    void showBalance(String money);
}
