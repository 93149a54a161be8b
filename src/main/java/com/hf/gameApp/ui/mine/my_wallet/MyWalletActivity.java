/*
 * Shows the wallet balance and leads to recharge history or to recharge. On each resume it asks
 * MyWalletPresenter for the balance. showBalance displays the balance and stores it under "money"
 * in SPUtils. Recharge opens only once a phone number is stored; otherwise the phone-binding
 * screen opens.
 */
package com.hf.gameApp.ui.mine.my_wallet;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.SPUtils;
import com.hf.gameApp.R;
import com.hf.gameApp.base.BaseActivity;
import com.hf.gameApp.base.BasePresenterImpl;
import com.hf.gameApp.dataupload.HfUploader;
import com.hf.gameApp.db.UploadInfo;
import com.hf.gameApp.presenter2.MyWalletPresenter;
import com.hf.gameApp.view.MessageView;
import com.hf.gameApp.ui.mine.setting.BindPhoneActivity;

/**
 * 钱包界面
 */

public class MyWalletActivity extends BaseActivity implements MessageView {
    @BindView(R.id.money)
    TextView moneyTxt;

    @Override
    protected BasePresenterImpl createPresenter() {
        return createWalletPresenter();
    }

    @Override
    protected void setLayout(Bundle savedInstanceState) {
        setContentView(R.layout.activity_my_wallet);
    }

    protected MyWalletPresenter createWalletPresenter() {
        return new MyWalletPresenter();
    }

    @Override
    protected void initEngines() {
        super.initEngines();
        // Records one upload entry each time the activity's engines are initialised.
        HfUploader.addUplaodInfo(new UploadInfo(14, "个人中心", 5, "个人中心-我的钱包", 1));
    }

    @Override
    protected void onResume() {
        super.onResume();
        ((MyWalletPresenter) mPresenter).requestWallet();
    }

    @OnClick(R.id.back)
    public void back() {
        finish();
    }

    @OnClick(R.id.detail)
    public void detail() {
        ActivityUtils.startActivity(RechargeHistoryActivity.class);
    }

    @OnClick(R.id.btn_recharge)
    public void toRecharge() {
        String phone = SPUtils.getInstance().getString("phone");
        // TextUtils.isEmpty treats a missing phone and an empty one the same, so either sends the
        // user to BindPhoneActivity with showDialogTip set instead of RechargeActivity.
        if (TextUtils.isEmpty(phone)) {
            Intent intent = new Intent(getApplicationContext(), BindPhoneActivity.class);
            intent.putExtra("showDialogTip", true);
            ActivityUtils.startActivity(intent);
        } else {
            ActivityUtils.startActivity(RechargeActivity.class);
        }
    }

    @Override
    public void pageStatusManager(int pageStatus) {

    }

    @Override
    public void showBalance(String money) {
        moneyTxt.setText(money);
        // Stores the balance string last shown under "money" in SPUtils.
        SPUtils.getInstance().put("money", money);
    }
}
