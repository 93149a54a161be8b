/*
 * Declares one paged request for installed games.
 */
package com.hf.gameApp.mvp.contract;

public interface PositionCallback {

    void loadInstalledGames(int page, int pageSize);
}
