/*
 * Declares one request for more news about a game id.
 */
package com.hf.gameApp.mvp.contract;

public interface ProgressCallback {

    void requestMoreNews(int gameId);
}
