/*
 * Declares one request that updates the nickname string.
 */
package com.hf.gameApp.mvp.contract;

public interface ErrorCallback {

    void updateNickname(String nickname);
}
