/*
 * Declares paged H5 game loading and deleting an H5 game by id.
 */
package com.hf.gameApp.mvp.contract;

public interface SizeChangeCallback {

    void loadH5Games(int page, int pageSize);

    void deleteH5Game(int gameId);
}
