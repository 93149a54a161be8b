/*
 * Declares sending a verify code and binding a phone with that code.
 */
package com.hf.gameApp.mvp.contract;

public interface TextInputCallback {

    void sendVerifyCode(String phone);

    void bindPhone(String phone, String verifyCode);
}
