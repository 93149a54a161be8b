/*
 * Runs the customer-service page: an embedded web view shows the question page from the second
 * server, and buttons open the feedback screen or a QQ chat. initEngines asks the presenter for
 * the service QQ number and loads the page at the same time. The number arrives later through
 * setQqNumber and is only kept in a field. The QQ button reads that field and asks again while it
 * is still empty. Opening the page and tapping the QQ button each queue an UploadInfo record
 * through HfUploader.
 */
package com.hf.gameApp.ui.mine.customer_service;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.hf.gameApp.R;
import com.hf.gameApp.api.ServerUrls;
import com.hf.gameApp.base.BaseActivity;
import com.hf.gameApp.base.BasePresenterImpl;
import com.hf.gameApp.dataupload.HfUploader;
import com.hf.gameApp.db.UploadInfo;
import com.hf.gameApp.presenter2.CustomerServicePresenter;
import com.hf.gameApp.utils.X5WebView;
import com.hf.gameApp.view.TitleView;

import java.util.List;

/**
 * 我的-客服中心
 */
public class CustomerServiceActivity extends BaseActivity implements TitleView{

    @BindView(R.id.wb_my_customer)
    X5WebView mWebView;
    /**
     * Stays empty until the presenter delivers a number through setQqNumber. The QQ button treats
     * empty as "not loaded yet".
     */
    private String qqNumber = "";
    /**
     * The path segment is appended straight onto ServerUrls.secondServerUrl, with no separator
     * added here.
     */
    private final String questionInfoUrl = ServerUrls.secondServerUrl+"questionInfo";

    @Override
    protected BasePresenterImpl createPresenter() {
        return createCustomerServicePresenter();
    }

    @Override
    protected void setLayout(Bundle savedInstanceState) {
        setContentView(R.layout.activity_customer_service);
    }

    /**
     * createPresenter returns this factory's result, and both initEngines and toQQService cast
     * mPresenter to CustomerServicePresenter, so an override must still return that type.
     */
    protected CustomerServicePresenter createCustomerServicePresenter(){
        return new CustomerServicePresenter();
    }

    @Override
    protected void initEngines() {
        super.initEngines();
        ((CustomerServicePresenter)mPresenter).requestCustomerService();
        mWebView.loadUrl(questionInfoUrl);
        HfUploader.addUplaodInfo(new UploadInfo(14,"个人中心",11,"个人中心-客服中心",1));
    }

    @OnClick(R.id.back)
    public void back(){
        finish();
    }

    @OnClick(R.id.feedback)
    public void toFeedback(){
        ActivityUtils.startActivity(FeedBackActivity.class);
    }

    /**
     * The QQ number for the chat link. It is stored, not displayed.
     */
    @Override
    public void setQqNumber(String qqNumber) {
        this.qqNumber = qqNumber;
    }

    /**
     * 跳转qq
     */
    @OnClick(R.id.img_service_qq)
    public void toQQService(){
        HfUploader.addUplaodInfo(new UploadInfo(23,"客服中心",2,"客服中心-人工客服",1));
        // The number is checked before the installed app, so an unloaded number triggers a new
        // request rather than an install prompt. The user has to tap again once the number
        // arrives.
        if(!TextUtils.isEmpty(qqNumber)){
            if(isQqInstalled(this)){
                // The mqqwpa scheme with chat_type=wpa and uin set to the stored number lets
                // ACTION_VIEW hand the chat over to the QQ app.
                String url="mqqwpa://im/chat?chat_type=wpa&uin="+qqNumber;
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
            }else {
                ToastUtils.showShort("请安装qq客户端");
            }
        }else {
            //尝试重新获取
            ((CustomerServicePresenter)mPresenter).requestCustomerService();
        }
    }

    /**
     * Walks every installed package returned with flag 0 and compares names case-insensitively
     * against the two QQ package names. A null list or no match gives false.
     */
    public static boolean isQqInstalled(Context context) {
        PackageManager packageManager = context.getPackageManager();
        List<PackageInfo> pinfo = packageManager.getInstalledPackages(0);
        if(pinfo != null){
            for(int i = 0; i < pinfo.size(); i++){
                String pn = pinfo.get(i).packageName;
                if("com.tencent.qqlite".equalsIgnoreCase(pn) || "com.tencent.mobileqq".equalsIgnoreCase(pn)){
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if(mWebView != null){
            mWebView = null;
        }
    }

    @Override
    public void pageStatusManager(int status) {

    }
}
