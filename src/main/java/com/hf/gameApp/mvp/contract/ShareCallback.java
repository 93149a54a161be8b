/*
 * Declares a pay info request and an Alipay payment call that returns a String.
 */
package com.hf.gameApp.mvp.contract;

import android.app.Activity;

public interface ShareCallback {

    void requestPayInfo(int payType, String price);

    String payWithAlipay(Activity activity, String orderInfo);
}
