/*
 * Classification contract: one request filtered by play type, game type, label, rank type, start,
 * end and platform, answered by onClassifyContents or an error.
 */
package com.hf.gameApp.presenter;

import com.hf.gameApp.bean.ClassifyContentBean;

public interface ClassifyContentPresenter {

    void requestClassifyContents(int playType, int gameType, int gameLabel, int rankType, int start, int end, int platformType);

    void onClassifyContents(ClassifyContentBean res);

    void netWorkError(Throwable e);

    void dataError(Throwable e);

    void onResponseError();
}
