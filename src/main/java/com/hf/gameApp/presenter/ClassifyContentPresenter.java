package com.hf.gameApp.presenter;

import com.hf.gameApp.bean.ClassifyContentBean;

public interface ClassifyContentPresenter {

    void requestClassifyContents(int rankType, int flag, int expon, int gameTypeValue, int labelId, int rankFlag, int index);

    void onClassifyContents(ClassifyContentBean res);

    void netWorkError(Throwable e);

    void dataError(Throwable e);

    void onResponseError();
}
