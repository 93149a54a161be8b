/*
 * Requests home pictures by play type and paging strings through homePicModel and hands the bean
 * to a HomePicView. All three error callbacks are empty, so a failure leaves the view as it is.
 */
package com.hf.gameApp.presenter2;

import com.hf.gameApp.base.BasePresenterImpl;
import com.hf.gameApp.bean.HomePicBean;
import com.hf.gameApp.view.HomePicView;

/**
 * @ClassName HomePicPresenter
 */
public class HomePicPresenter extends BasePresenterImpl<HomePicView> implements com.hf.gameApp.presenter.HomePicPresenter {

    /**
     * Built with this presenter, so onHomePics receives its result.
     */
    private final com.hf.gameApp.presenter.impl.HomePicModel homePicModel = new com.hf.gameApp.presenter.impl.HomePicModel(this);

    @Override
    public void requestHomePics(String playType, String page, String pageSize) {
        homePicModel.requestHomePics(playType, page, pageSize);
    }

    @Override
    public void onHomePics(HomePicBean homePics) {
        // The bean is passed on without a status check.
        mView.showPics(homePics);
    }

    @Override
    public void netWorkError(Throwable throwable) {

    }

    @Override
    public void dataError(Throwable throwable) {

    }

    @Override
    public void onResponseError() {

    }
}
