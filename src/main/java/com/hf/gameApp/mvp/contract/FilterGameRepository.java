/*
 * Loads filtered games by isHot and a start and end range.
 */
package com.hf.gameApp.mvp.contract;

public interface FilterGameRepository {

    void loadFilterGames(int isHot, int start, int end);
}
