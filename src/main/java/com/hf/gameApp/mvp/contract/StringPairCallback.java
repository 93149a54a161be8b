/*
 * Declares one request for game welfare by play type and game id.
 */
package com.hf.gameApp.mvp.contract;

public interface StringPairCallback {

    void requestGameWelfare(String playType, String gameId);
}
