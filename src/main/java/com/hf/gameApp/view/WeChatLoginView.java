/*
 * Single callback telling the screen that a WeChat login succeeded.
 */
package com.hf.gameApp.view;

import com.hf.gameApp.base.BaseView;

public interface WeChatLoginView extends BaseView {
    void weChatLoginSuccess();
}
