/*
 * Shows the page at a URL passed in the extras inside an X5WebView. initView reads the url, title
 * and id, sets the title, and asks GameDetailTopPresenter to record a download for the id when a
 * "uid" is stored. initWebView then loads the URL, appending the stored "sid" as a token when one
 * is present. It sends every later navigation through shouldOverrideUrlLoading, which hands URLs
 * with the listed prefixes to other apps and loads the rest in place. The back key walks the web
 * history before leaving the page, and the GameDetailView callbacks are empty.
 */
package com.hf.gameApp.ui.game.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.widget.TextView;

import butterknife.BindView;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.hf.gameApp.R;
import com.hf.gameApp.base.BaseActivity;
import com.hf.gameApp.base.BasePresenterImpl;
import com.hf.gameApp.bean.CommonThreeFieldBean;
import com.hf.gameApp.bean.GameDetailTopBean;
import com.hf.gameApp.presenter2.GameDetailTopPresenter;
import com.hf.gameApp.view.GameDetailView;
import com.hf.gameApp.utils.H5JudgeLogin;
import com.hf.gameApp.utils.LogUtils;
import com.hf.gameApp.utils.X5WebView;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

/**
 * h5获取sid界面
 */

public class WebActivity extends BaseActivity implements GameDetailView {
    @BindView(R.id.wv_webview)
    X5WebView wv_webview;
    @BindView(R.id.tv_txttitle)
    TextView tv_txttitle;
    public static final String URL_KEY = "url";
    public static final String TITLE_KEY = "title";
    public static final String ID_KEY = "id";
    private String url;
    private String title ;
    private int contentId;

    @Override
    protected BasePresenterImpl createPresenter() {
        return createWebPresenter();
    }

    @Override
    protected void setLayout(Bundle savedInstanceState) {
        setContentView(R.layout.activity_web);
    }


    protected GameDetailTopPresenter createWebPresenter() {
        return new GameDetailTopPresenter();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        setTranslucentStatus(true);
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
             url = bundle.getString(URL_KEY);
             title = bundle.getString(TITLE_KEY);
             // getInt returns 0 when the id key is missing.
             contentId = bundle.getInt(ID_KEY);
            tv_txttitle.setText(title);
            // The download record is requested only when a "uid" is stored; with no extras,
            // neither the title nor the record is set.
            if (!TextUtils.isEmpty(SPUtils.getInstance().getString("uid"))) {
                ((GameDetailTopPresenter) mPresenter).recordGameDownload(contentId);
            }

        }
        // Runs whether or not extras were present.
        initWebView();
    }

    @SuppressLint("JavascriptInterface")
    private void initWebView() {
        String sid = SPUtils.getInstance().getString("sid");
        wv_webview.clearCache(true);
        // H5JudgeLogin is exposed to page scripts as the global object "android".
        wv_webview.addJavascriptInterface(new H5JudgeLogin(), "android");
        wv_webview.getSettings().setCacheMode(2);
        if (!StringUtils.isEmpty(sid)){
            Log.i("JavascriptInterface: ", url);
            // The token is joined with "&", so the URL must already carry a query string:
            // "...?a=1" becomes "...?a=1&token=" followed by the sid.
            wv_webview.loadUrl(url + "&token=" + sid);
        }else {
            wv_webview.loadUrl(url);
        }
        LogUtils.i("url: " + url);
        wv_webview.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // 判断是否是支付宝或微信支付链接
                if (url.startsWith("alipays:") || url.startsWith("alipay")) {
                    openAlipayIntent(url);
                } else if (url.startsWith("weixin://wap/pay?") || url.startsWith("weixin") || url.startsWith("wechat")) {
                    openWechatPay(url);
                }
                else {
                    wv_webview.loadUrl(url);
                }
                return true;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // After each page finishes loading, a script is injected that calls play() on
                // every audio element in the page.
                wv_webview.loadUrl("javascript:(function() { " +
                        "var videos = document.getElementsByTagName('audio'); " +
                        "for(var i=0;i<videos.length;i++){" +
                        "videos[i].play();}" +
                        "})()");

            }
        });


    }
    //使用intent启动微信支付
    private void openWechatPay(String uri) {
        // Hands the URL to whatever app handles ACTION_VIEW for its scheme.
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(uri));
        ActivityUtils.startActivity(intent);
    }
    //使用intent启动 支付宝支付
    private void openAlipayIntent(String url) {
        Intent intent = null;
        try {
            // URI_INTENT_SCHEME parses the whole Intent out of the URL. Clearing the component and
            // selector and adding BROWSABLE limits it to activities that accept browsable links.
            // Any parse or launch failure, such as no matching app, is caught and logged.
            intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME);
            intent.addCategory(Intent.CATEGORY_BROWSABLE);
            intent.setComponent(null);
            intent.setSelector(null);
            startActivity(intent);
            LogUtils.d("alipay", "start intent = " + intent.toString());
        } catch (Exception e) {
            e.printStackTrace();
            LogUtils.d("alipay", "error " + e.getMessage());
        }
    }
    @Override
    protected void onDestroy() {
        // The web view is torn down before super.onDestroy, while the bound field is still set.
        wv_webview.removeAllViews();
        wv_webview.destroy();
        super.onDestroy();
    }
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back goes to the previous web page first; only when there is no history does the default
        // handling run and close the activity.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && wv_webview.canGoBack()) {
            wv_webview.goBack();//返回上一页面
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }


    /**
     * The presenter's download result is ignored, and the other view callbacks below do nothing.
     */
    @Override
    public void showDownloadRecorded(CommonThreeFieldBean packageThreeField) {
    }

    @Override
    public void showDetailTop(GameDetailTopBean baseBean) {

    }

    @Override
    public void pageStatusManager(int statusType) {

    }
}
