/*
 * Declares one classify request that takes seven int filter and range arguments.
 */
package com.hf.gameApp.mvp.contract;

public interface SevenIntCallback {

    void loadClassifyContents(int playType, int gameType, int gameLabel,
                  int rankType, int start, int end, int platformType);
}
