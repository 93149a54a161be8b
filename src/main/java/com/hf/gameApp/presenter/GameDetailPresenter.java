/*
 * Game detail contract. The header is requested by gameId, gameType and playType, and
 * recordGameDownload takes only a gameId. onDownloadRecorded gets a CommonThreeFieldBean, and
 * unusedRequest takes two strings.
 */
package com.hf.gameApp.presenter;

import com.hf.gameApp.bean.CommonThreeFieldBean;
import com.hf.gameApp.bean.GameDetailTopBean;

public interface GameDetailPresenter {

    void requestGameDetailTop(String gameId, String gameType, String playType);

    void onGameDetailTop(GameDetailTopBean detailTopBean);

    void unusedRequest(String first, String second);

    void onDownloadRecorded(CommonThreeFieldBean result);

    void recordGameDownload(int gameId);

    void netWorkError(Throwable e);

    void dataError(Throwable e);

    void onResponseError();
}
