package com.hf.gameApp.presenter;

import com.hf.gameApp.bean.CommonThreeFieldBean;

public interface ThreeFieldResultPresenter {

    void requestThreeFieldResult(int gameId);

    void onThreeFieldResult(CommonThreeFieldBean bean);

    void netWorkError(Throwable e);

    void dataError(Throwable e);

    void onResponseError();
}
