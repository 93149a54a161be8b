/*
 * Callback a presenter uses to ask its screen to switch the page status.
 */
package com.hf.gameApp.base;

/**
 * Page status: 0 content, 1 loading, 2 empty, 3 error, 4 no network.
 */
public interface BaseView {

    void pageStatusManager(int status);
}
