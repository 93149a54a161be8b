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
     * One model serves three requests: onTriple, onPair and onValue.
     */
    private final com.hf.gameApp.presenter.impl.GameDetailModel detailTopModel = new com.hf.gameApp.presenter.impl.GameDetailModel(this);


    @Override
    public void requestGameDetailExtra(String userKey, String ukey, String giftUkey) {
        detailTopModel.onTriple(userKey, ukey, giftUkey);
    }

    @Override
    public void onGameDetailTop(GameDetailTopBean detailTopBean) {
        // Page status 0 is set only after the header data has been shown.
        mView.showDetailTop(detailTopBean);
        mView.pageStatusManager(0);
    }

    @Override
    public void requestGameDetailTop(String userKey, String ukey) {
        detailTopModel.onPair(userKey, ukey);

    }

    @Override
    public void onGameDetailThreeFields(CommonThreeFieldBean commonThreeFieldBean) {
        mView.showThreeFields(commonThreeFieldBean);
    }

    @Override
    public void requestGameDetail(int pkgId) {
        detailTopModel.onValue(pkgId);
    }

    @Override
    public void netWorkError(Throwable throwable) {
        // Status 4 on network failure. Data errors and abnormal responses leave the page
        // untouched.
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
