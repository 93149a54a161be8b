package com.hf.gameApp.presenter.ui;

import com.hf.gameApp.bean.ClassifyContentBean;
import com.hf.gameApp.bean.ClassifyHeaderBean;
import java.util.List;

public interface ClassifyPresenter {

    void requestClassifyContent(int gameTypeValue);

    void onClassifyHeader(ClassifyHeaderBean.DataBean classifyItems);

    void requestClassifyPage(int paytype, String area, String type, String label, int status, int orderType, int index);

    void onClassifyContent(List<ClassifyContentBean.DataBean> classifyResult);

    void netWorkError(Throwable e);

    void dataError(Throwable e);

    void onResponseError();
}
