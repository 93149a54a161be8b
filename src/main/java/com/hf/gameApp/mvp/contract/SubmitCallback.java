/*
 * Declares setting a login password and resetting a password, both with phone and code, plus a uid
 * request.
 */
package com.hf.gameApp.mvp.contract;

public interface SubmitCallback {

    void setLoginPassword(String password, String phone, String verifyCode);

    void getUid();

    void resetPassword(String password, String phone, String verifyCode);
}
