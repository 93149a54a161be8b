/*
 * Declares one request for a game's introduction by id and type.
 */
package com.hf.gameApp.mvp.contract;

public interface PairStringCallback {

    void requestGameIntroduce(String gameId, String gameType);
}
