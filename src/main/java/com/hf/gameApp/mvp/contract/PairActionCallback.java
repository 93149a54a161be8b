/*
 * Declares accept and reject callbacks, each receiving the same two strings.
 */
package com.hf.gameApp.mvp.contract;

public interface PairActionCallback {

    void onAccept(String during, String duration);

    void onReject(String during, String duration);
}
