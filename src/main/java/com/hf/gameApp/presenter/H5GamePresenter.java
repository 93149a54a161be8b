package com.hf.gameApp.presenter;

import com.hf.gameApp.bean.CommonThreeFieldBean;
import com.hf.gameApp.bean.H5GameBean;

public interface H5GamePresenter {

    void requestH5Games(int userKeyValue, int pageIndexValue);

    void onH5Game(H5GameBean h5GameBean);

    void requestH5GameList(int userKeyValue, int pageIndexValue);

    void onH5ThreeFields(CommonThreeFieldBean bean);

    void netWorkError(Throwable e);

    void dataError(Throwable e);

    void onResponseError();
}
