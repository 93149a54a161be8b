/*
 * Declares loading the classify header by type id and a seven-argument filtered page request.
 */
package com.hf.gameApp.mvp.contract;

public interface DetailCallback {

    void loadClassifyHeader(int typeId);

    void loadClassifyPage(int playType, String gameType, String gameTheme, String rankType, int start, int end, int platformType);
}
