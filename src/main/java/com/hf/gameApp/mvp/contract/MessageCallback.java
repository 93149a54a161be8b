/*
 * Declares sending a verify code to a phone and then submitting that code.
 */
package com.hf.gameApp.mvp.contract;

public interface MessageCallback {

    void sendVerifyCode(String phone);

    void submitVerifyCode(String phone, String verifyCode);
}
