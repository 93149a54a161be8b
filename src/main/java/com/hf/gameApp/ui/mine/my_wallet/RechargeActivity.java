/*
 * Lets the user pick a preset amount or type one, choose a payment type and start a payment.
 * Preset taps and typed text stay in step through selectedMoney. The grid click handler sets it
 * and writes the amount into the field. The text watcher then selects the preset matching the
 * typed number. pay() passes only the payment type to PayPresenter; the amount is exposed through
 * getAmountText, and isPaying is reset on every resume.
 */
package com.hf.gameApp.ui.mine.my_wallet;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.hf.gameApp.R;
import com.hf.gameApp.adapter.SelectRechargeMoneyAdapter;
import com.hf.gameApp.base.BaseActivity;
import com.hf.gameApp.base.BasePresenterImpl;
import com.hf.gameApp.bean.SelectRechargeMoneyBean;
import com.hf.gameApp.dataupload.HfUploader;
import com.hf.gameApp.db.UploadInfo;
import com.hf.gameApp.presenter2.PayPresenter;
import com.hf.gameApp.view.InputView;
import com.hf.gameApp.utils.EditTextUtil;
import com.hf.gameApp.utils.InputFilterMinMax;

import java.util.ArrayList;
import java.util.List;

/**
 * 充值界面
 */

public class RechargeActivity extends BaseActivity implements InputView {
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.toolbarTitle)
    TextView mToolbarTitle;
    @BindView(R.id.select_money_ry)
    RecyclerView selectMoneyRy;
    @BindView(R.id.input_recharge_money)
    EditText rechargeMoneyEdt;
    @BindView(R.id.clear_img)
    ImageView clearImg;
    @BindView(R.id.rGroupPay)
    RadioGroup rGroupPay;
    private List<SelectRechargeMoneyBean> moneyList;
    private SelectRechargeMoneyAdapter moneyAdapter;
    /**
     * Amount of the preset last chosen by tapping, or 0; the text watcher compares typed amounts
     * against it to tell the echo of a tap from a user edit.
     */
    private int selectedMoney = 0;
    /**
     * 1 or 2, set by the radio group and read by pay(); stays 1 until another button is checked.
     */
    private int payType = 1;
    private boolean isPaying = false;


    @Override
    protected BasePresenterImpl createPresenter() {
        return createRechargePresenter();
    }

    @Override
    protected void setLayout(Bundle savedInstanceState) {
        setContentView(R.layout.activity_recharge);
    }

    @Override
    protected void initEngines() {
        super.initEngines();
        moneyList = new ArrayList<>();
        moneyList.add(new SelectRechargeMoneyBean(1, "10元", 10, false));
        moneyList.add(new SelectRechargeMoneyBean(1, "20元", 20, false));
        moneyList.add(new SelectRechargeMoneyBean(1, "50元", 50, false));
        moneyList.add(new SelectRechargeMoneyBean(1, "100元", 100, false));
        moneyList.add(new SelectRechargeMoneyBean(1, "200元", 200, false));
        moneyList.add(new SelectRechargeMoneyBean(1, "500元", 500, false));

        // Three columns put the six presets in two rows.
        selectMoneyRy.setLayoutManager(new GridLayoutManager(this, 3));
        moneyAdapter = new SelectRechargeMoneyAdapter(R.layout.item_select_recharge_money, moneyList);
        moneyAdapter.notifyDataSetChanged();
        selectMoneyRy.setAdapter(moneyAdapter);

        HfUploader.addUplaodInfo(new UploadInfo(18, "我的钱包", 2, "我的钱包-我要充值", 1));
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        mToolbarTitle.setText("钱包充值");
        EditTextUtil.clearEditText(rechargeMoneyEdt, clearImg);
        // Replaces any filters already on the field with InputFilterMinMax, bounded by 1 and 9999.
        InputFilter[] filters = new InputFilter[]{new InputFilterMinMax(1, 9999)};
        rechargeMoneyEdt.setFilters(filters);
    }

    @Override
    protected void initListener() {
        mToolbar.setNavigationOnClickListener(view -> finish());
        moneyAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Tapping the selected preset clears every selection; tapping another selects only
            // that one, so at most one preset is selected after a tap.
            if (moneyList.get(position).isSelect()) {
                for (int i = 0; i < moneyList.size(); i++) {
                    moneyList.get(i).setSelect(false);
                }
            } else {
                for (int i = 0; i < moneyList.size(); i++) {
                    if (i == position) {
                        moneyList.get(position).setSelect(true);
                    } else {
                        moneyList.get(i).setSelect(false);
                    }
                }
            }

            if (moneyList.get(position).isSelect()) {
                // selectedMoney is set before setText because setText fires afterTextChanged at
                // once. The watcher then sees equal amounts and keeps the selection. E.g. tapping
                // 50 sets 50, the field shows "50", and 50 == 50 skips reselection.
                selectedMoney = moneyList.get(position).getMoney();
                rechargeMoneyEdt.setText(String.valueOf(moneyList.get(position).getMoney()));
                // Moves the cursor to the end of the inserted amount.
                rechargeMoneyEdt.setSelection(rechargeMoneyEdt.getText().toString().length());
            } else {
                selectedMoney = 0;
                // Empty text makes the watcher clear all selections too.
                rechargeMoneyEdt.setText("");
            }
            moneyAdapter.notifyDataSetChanged();
        });
        rechargeMoneyEdt.addTextChangedListener(moneyTextWatcher);
        rGroupPay.setOnCheckedChangeListener((radioGroup, i) -> {
            // Any other checked id leaves payType unchanged.
            if (R.id.rb_aliPay == i) {
                payType = 1;
            } else if (R.id.rb_WxPay == i) {
                payType = 2;
            }
        });
    }

    protected PayPresenter createRechargePresenter() {
        return new PayPresenter(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Clears the paying flag whenever the screen returns to the foreground, such as after a
        // payment screen closes.
        setPaying(false);

    }

    @Override
    public void pageStatusManager(int pageStatus) {

    }

    @OnClick(R.id.btn_recharge)
    public void pay() {
        switch (payType) {
            case 1:
                ((PayPresenter) mPresenter).requestPayInfo(1);
                break;
            case 2:
                // Type 2 is requested only if isWeChatInstalled finds its package; otherwise a
                // toast shows and no request is made.
                if (isWeChatInstalled(this)) {
                    ((PayPresenter) mPresenter).requestPayInfo(2);
                } else {
                    ToastUtils.showShort("请安装微信客户端!");
                }
                break;
        }
    }

    @Override
    public String getAmountText() {
        // Trimmed so surrounding spaces do not reach the amount handed out.
        return rechargeMoneyEdt.getText().toString().trim();
    }

    @Override
    public void setPaying(boolean paying) {
        isPaying = paying;
    }

    private TextWatcher moneyTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void afterTextChanged(Editable editable) {
            String str_money = editable.toString();
            if (TextUtils.isEmpty(str_money)) {
                for (int i = 0; i < moneyList.size(); i++) {
                    moneyList.get(i).setSelect(false);
                }
                moneyAdapter.notifyDataSetChanged();
            } else {
                // parseInt needs the text to be digits only; any other text throws
                // NumberFormatException here.
                int curMoney = Integer.parseInt(str_money);
                // Equal values mean the change came from a preset tap; otherwise the user typed.
                // Then selectedMoney drops to 0 and only a preset with exactly the typed amount is
                // selected: typing "20" selects the 20 preset, "25" selects none.
                if (selectedMoney != curMoney) {
                    selectedMoney = 0;
                    for (int i = 0; i < moneyList.size(); i++) {
                        moneyList.get(i).setSelect(false);
                    }
                    for (int i = 0; i < moneyList.size(); i++) {
                        if (curMoney == moneyList.get(i).getMoney()) {
                            moneyList.get(i).setSelect(true);
                        } else {
                            moneyList.get(i).setSelect(false);
                        }
                    }
                }
                moneyAdapter.notifyDataSetChanged();
            }
        }
    };

    public static boolean isWeChatInstalled(Context context) {
        PackageManager pm = context.getPackageManager();
        // Flag 0 asks for the package list without extra details; a null list counts as not
        // installed.
        List<PackageInfo> packInfos = pm.getInstalledPackages(0);
        if (packInfos != null) {
            for (int i = 0; i < packInfos.size(); i++) {
                String packName = packInfos.get(i).packageName;
                // Needs an exact package-name match; the first hit returns true.
                if (packName.equals("com.tencent.mm")) {
                    return true;
                }
            }
        }
        return false;
    }
}
