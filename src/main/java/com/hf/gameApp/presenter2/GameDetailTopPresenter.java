/*
 * Serves the top section of a game's detail page through one GameDetailModel. It requests the
 * header data, and a successful header sets page status 0 after it is shown. It also forwards a
 * two-string request and records downloads, whose results go to showDownloadRecorded. Only network
 * failures get visible handling: page status 4 and a toast.
 */
package com.hf.gameApp.presenter2;

import com.hf.gameApp.R;
import com.hf.gameApp.base.BasePresenterImpl;
import com.hf.gameApp.bean.CommonThreeFieldBean;
import com.hf.gameApp.bean.GameDetailTopBean;
import com.hf.gameApp.view.GameDetailView;

/**
 * @ClassName GameDetailTopPresenter
 */
public class GameDetailTopPresenter extends BasePresenterImpl<GameDetailView>
        implements com.hf.gameApp.presenter.GameDetailPresenter {

    /**
     * One model serves three requests: requestGameDetailTop, unusedRequest and recordGameDownload.
     */
    private final com.hf.gameApp.presenter.impl.GameDetailModel detailTopModel = new com.hf.gameApp.presenter.impl.GameDetailModel(this);


    @Override
    public void requestGameDetailTop(String gameId, String gameType, String playType) {
        // The three strings go to the model unchanged.
        detailTopModel.requestGameDetailTop(gameId, gameType, playType);
    }

    @Override
    public void onGameDetailTop(GameDetailTopBean detailTopBean) {
        mView.showDetailTop(detailTopBean);
        // The status changes only after showDetailTop, so the view already has the data when its
        // page status changes.
        mView.pageStatusManager(0);
    }

    @Override
    public void unusedRequest(String first, String second) {
        // Both strings are forwarded unchanged, and no callback in this class receives a result
        // for this request.
        detailTopModel.unusedRequest(first, second);

    }

    @Override
    public void onDownloadRecorded(CommonThreeFieldBean result) {
        mView.showDownloadRecorded(result);
    }

    @Override
    public void recordGameDownload(int gameId) {
        // The result of this request arrives in onDownloadRecorded.
        detailTopModel.recordGameDownload(gameId);
    }

    @Override
    public void netWorkError(Throwable throwable) {
        // Data and response errors leave the page status unchanged; only this path sets 4.
        mView.pageStatusManager(4);
        com.blankj.utilcode.util.ToastUtils.showShort(R.string.network_connection_unused);
    }

    @Override
    public void dataError(Throwable throwable) {

    }

    @Override
    public void onResponseError() {

    }

}
