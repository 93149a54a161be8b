/*
 * Declares download recording by game id plus two string-based requests, one for detail top data.
 */
package com.hf.gameApp.mvp.contract;

public interface MultiCallback {

    void recordGameDownload(int gameId);

    void unusedRequest(String first, String second);

    void requestGameDetailTop(String gameId, String gameType, String playType);
}
