package com.hf.gameApp.presenter;

import com.hf.gameApp.bean.HomeTopItemBean;

public interface HomeTopPresenter {

    void requestHomeTop(String logTag, String taskName);

    void onHomeTopItem(HomeTopItemBean homeTopItemBean);

    void netWorkError(Throwable e);

    void dataError(Throwable e);

    void onResponseError();
}
