package com.hf.gameApp.presenter;

import com.hf.gameApp.bean.CommonThreeFieldBean;

public interface CommonThreeFieldPresenter {

    void requestThreeFields();

    void onThreeFields(CommonThreeFieldBean threeFieldBean);

    boolean isThreeFieldsValid();

    void netWorkError(Throwable e);

    void dataError(Throwable e);

    void onResponseError();
}
