package com.hf.gameApp.presenter;

import com.hf.gameApp.bean.CommonBean;

public interface CommonPresenter {

    void requestCommon();

    void onCommonResult(CommonBean smsBean);

    void requestCommonAction();

    boolean isCommonValid();

    boolean isCommonEnabled();

    void resetCommon();

    void onCommonActionResult(CommonBean commonBean);

    void netWorkError(Throwable e);

    void dataError(Throwable e);

    void onResponseError();
}
