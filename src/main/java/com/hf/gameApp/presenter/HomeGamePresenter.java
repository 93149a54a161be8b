/*
 * Home game contract with two requests: the top section by playType, and further loads by string
 * start and end. Each request has its own bean callback.
 */
package com.hf.gameApp.presenter;

import com.hf.gameApp.bean.HomeGameLoadBean;
import com.hf.gameApp.bean.HomeGameTopBean;

public interface HomeGamePresenter {

    void requestHomeGameTop(String playType);

    void onHomeGameTop(HomeGameTopBean bean);

    void requestHomeGameLoad(String start, String end);

    void onHomeGameLoad(HomeGameLoadBean bean);

    void netWorkError(Throwable e);

    void dataError(Throwable e);

    void onResponseError();
}
