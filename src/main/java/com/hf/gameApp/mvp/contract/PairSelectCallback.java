/*
 * Declares sending a verify code to a phone and then submitting that code.
 */
package com.hf.gameApp.mvp.contract;

public interface PairSelectCallback {

    void sendVerifyCode(String phone);

    void submitVerifyCode(String phone, String verifyCode);
}
