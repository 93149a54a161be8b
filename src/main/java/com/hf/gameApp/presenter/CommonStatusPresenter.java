package com.hf.gameApp.presenter;

import com.hf.gameApp.bean.CommonBean;

public interface CommonStatusPresenter {

    void requestStatus();

    void onStatusResult(CommonBean passwordChangeBean);

    boolean isStatusLoading();

    boolean isStatusEmpty();

    boolean isStatusError();

    void netWorkError(Throwable e);

    void dataError(Throwable e);

    void onResponseError();
}
