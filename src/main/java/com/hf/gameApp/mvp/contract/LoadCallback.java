/*
 * Declares a uid request and a WeChat login that takes a code string.
 */
package com.hf.gameApp.mvp.contract;

public interface LoadCallback {

    void getUid();

    void loginWithWeChat(String code);
}
