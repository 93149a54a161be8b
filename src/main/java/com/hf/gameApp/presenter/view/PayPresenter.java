/*
 * Contract for payment: fetch pay info for a pay type, receive it tagged with that type, start
 * payment from an activity, and handle failures.
 */
package com.hf.gameApp.presenter.view;

import android.app.Activity;
import com.hf.gameApp.bean.PayBean;

public interface PayPresenter {

    void requestPayInfo(int payType);

    void onPayInfo(int payType, PayBean payInfo);

    void startPay(Activity activity, String payInfo);

    void netWorkError(Throwable e);

    void dataError(Throwable e);

    void onResponseError();
}
