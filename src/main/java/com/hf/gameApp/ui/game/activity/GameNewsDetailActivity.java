/*
 * Shows one news or event item in an X5WebView, selected by values in the launching intent's
 * extras. getIntentData reads msgId and newsType, sets the toolbar title from newsType, and loads
 * a page URL. The URL is built from the message id, the stored uid and fixed channel and platform
 * parameters. The toolbar's navigation icon finishes the activity, and there is no presenter.
 */
package com.hf.gameApp.ui.game.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.widget.TextView;

import butterknife.BindView;

import com.blankj.utilcode.util.SPUtils;
import com.hf.gameApp.R;
import com.hf.gameApp.constant.AppConstants;
import com.hf.gameApp.base.BaseActivity;
import com.hf.gameApp.base.BasePresenterImpl;
import com.hf.gameApp.api.ServerUrls;
import com.hf.gameApp.utils.LogUtils;
import com.hf.gameApp.utils.X5WebView;

public class GameNewsDetailActivity extends BaseActivity {

    @BindView(R.id.x5_web_view)
    X5WebView mX5WebView;
    @BindView(R.id.toolbarTitle)
    TextView mToolbarTitle;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;

    @Override
    protected BasePresenterImpl createPresenter() {
        return null;
    }

    @Override
    protected void setLayout(Bundle savedInstanceState) {
        setContentView(R.layout.activity_more_news_detail);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void getIntentData() {
        super.getIntentData();
        Bundle bundle = getIntent().getExtras();
        // Without extras nothing is loaded and the title stays as the layout set it; a missing key
        // reads as 0 from getInt.
        if (bundle != null) {
            int msgId = bundle.getInt("msgId");
            int newsType = bundle.getInt("newsType");
            // Only newsType 6 and 7 set a title; any other value leaves the toolbar title
            // unchanged.
            switch (newsType) {
                case 6:
                    mToolbarTitle.setText("活动详情");
                    break;
                case 7:
                    mToolbarTitle.setText("资讯详情");
                    break;
            }
            // uid is read from the default SPUtils preferences store each time this runs.
            String uid = SPUtils.getInstance().getString("uid");
            String url = ServerUrls.secondServerUrl + "ainformation?id=" + msgId +
                    "&uid=" + uid + "&channelId=" + AppConstants.channelId + "&platformType=2";
          LogUtils.i("skyward  url: " + url);
            mX5WebView.loadUrl(url);
        }
    }

    @Override
    protected void initListener() {
        super.initListener();
        // The navigation icon simply closes this screen.
        mToolbar.setNavigationOnClickListener(view -> finish());
    }
}
