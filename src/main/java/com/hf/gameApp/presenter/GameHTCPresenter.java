/*
 * Callback-only contract for home discount and game HTC results, network errors and response
 * errors. It declares no request method and no dataError.
 */
package com.hf.gameApp.presenter;

import com.hf.gameApp.bean.GameHTCBean;
import com.hf.gameApp.bean.HomeDiscountBean;

public interface GameHTCPresenter {

    void onHomeDiscount(HomeDiscountBean bean);

    void onGameHtc(GameHTCBean bean);

    void netWorkError(Throwable e);

    void onResponseError();
}
