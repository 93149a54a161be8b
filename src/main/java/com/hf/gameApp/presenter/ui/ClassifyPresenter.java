/*
 * Contract for the category screen. It has a header request by type id and a filtered content
 * request paged by start and end, each with its own result callback, plus shared network, data and
 * response-error hooks.
 */
package com.hf.gameApp.presenter.ui;

import com.hf.gameApp.bean.ClassifyContentBean;
import com.hf.gameApp.bean.ClassifyHeaderBean;
import java.util.List;

public interface ClassifyPresenter {

    void requestClassifyHeader(int typeId);

    void onClassifyHeader(ClassifyHeaderBean.DataBean classifyItems);

    void requestClassifyPage(int playType, String gameType, String gameTheme, String rankType, int start, int end, int platformType);

    void onClassifyContent(List<ClassifyContentBean.DataBean> classifyResult);

    void netWorkError(Throwable e);

    void dataError(Throwable e);

    void onResponseError();
}
