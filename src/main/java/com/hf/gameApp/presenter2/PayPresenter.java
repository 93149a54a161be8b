/*
 * Starts a recharge. requestPayInfo checks the amount and asks the pay model for payment info.
 * onPayInfo then either runs the Alipay call off the main thread or opens a returned URL in a
 * browser-type app. The Alipay result string travels back through payHandler, whose resultStatus
 * chooses the toast.
 */
package com.hf.gameApp.presenter2;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.hf.gameApp.base.BasePresenterImpl;
import com.hf.gameApp.bean.AliPayResult;
import com.hf.gameApp.bean.PayBean;
import com.hf.gameApp.mvp.contract.ShareCallback;
import com.hf.gameApp.utils.LogUtils;
import com.hf.gameApp.view.InputView;

public class PayPresenter extends BasePresenterImpl<InputView> implements com.hf.gameApp.presenter.view.PayPresenter {

    private static final String PAY_SUCCESS_CODE = "YHZFQM_000";
    private ShareCallback payModel = new com.hf.gameApp.presenter.impl.PayPresenter(this);
    /**
     * Activity given to the constructor, used by onPayInfo when it starts the Alipay path.
     */
    private Activity activity;

    @SuppressLint("HandlerLeak")
    private final Handler payHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // msg.obj must be the String returned by payWithAlipay. AliPayResult reads
            // resultStatus from it. 9000 shows the success toast, 8000 shows the pending toast,
            // 6001 shows the cancelled toast, and any other value shows the failure toast.
            AliPayResult payResult = new AliPayResult((String) msg.obj);
            // 判断resultStatus 为9000则代表支付成功
            String resultStatus = payResult.resultStatus;
            if (TextUtils.equals(resultStatus, "9000")) {
                ToastUtils.showShort("恭喜你成功充值");
            } else if (TextUtils.equals(resultStatus, "8000")) {
                ToastUtils.showShort("支付宝支付结果确认中");
            } else if (TextUtils.equals(resultStatus, "6001")) {
                ToastUtils.showShort("支付已取消");
            } else {
                ToastUtils.showShort("支付失败，请稍后重试");
            }
        }
    };

    public PayPresenter(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void requestPayInfo(int payType) {
        // An empty amount stops here. A non-empty amount is passed on as text without a format
        // check.
        if (TextUtils.isEmpty(mView.getAmountText())) {
            ToastUtils.showShort("请输入充值金额!");
            return;
        }
        // 网络请求获取支付信息 payType:1 支付宝支付
        payModel.requestPayInfo(payType, mView.getAmountText());
    }

    /**
     * 获取支付信息
     * 1.开启支付宝支付
     * 2.打开支付地址
     */
    @Override
    public void onPayInfo(int payType, PayBean payInfo) {
        if (TextUtils.equals(payInfo.getStatus(), PAY_SUCCESS_CODE)) {
            // With type 1, msg is used as the order string for startPay. With type 2, msg is used
            // as a URL. Any other type does nothing even on success.
            switch (payType) {
                case 1:
                    startPay(activity, payInfo.getMsg());
                    break;
                case 2:
                    openPayUrl(payInfo.getMsg());
                    break;
            }
        } else {
            ToastUtils.showShort(payInfo.getMsg());
        }
    }

    /**
     * 打开支付URL
     */
    private void openPayUrl(String msg) {
        LogUtils.i("PayUrl: " + msg);
        // An empty URL is caught before an Intent with no data is built.
        if (TextUtils.isEmpty(msg)) {
            ToastUtils.showShort("应该用调取支付失败：PayUrl为空");
            return;
        }
        // A plain VIEW intent lets the system choose an app to open the URL.
        Intent PayUrlIntent = new Intent();
        PayUrlIntent.setAction("android.intent.action.VIEW");
        PayUrlIntent.setData(Uri.parse(msg));
        ActivityUtils.startActivity(PayUrlIntent);
    }

    /**
     * 开始支付
     */
    @Override
    public void startPay(Activity activity, String payInfo) {
        // The pay call runs on a cached pool thread and returns only through payHandler.
        Runnable payRunnable = () -> {
            String text = payModel.payWithAlipay(activity, payInfo);
            Message msg = new Message();
            msg.obj = text;
            payHandler.sendMessage(msg);
        };
        ThreadUtils.getCachedPool().submit(payRunnable);
    }

    /**
     * All three error hooks are empty, so a failed request shows nothing.
     */
    @Override
    public void onResponseError() {

    }

    @Override
    public void netWorkError(Throwable e) {

    }

    @Override
    public void dataError(Throwable e) {

    }
}
