/*
 * Shows a single news item in an X5WebView, using the "msgId" and "newsType" extras that
 * MoreNewsActivity puts in the intent. getIntentData picks the toolbar title from the type, builds
 * a page URL and loads it. The URL is made from the server base, the message id, the stored uid,
 * the channel id and the type. The screen has no presenter and no list; the web page supplies all
 * of its content.
 */
package com.hf.gameApp.ui.game.more_news;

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

public class MoreNewsDetailActivity extends BaseActivity {
    @BindView(R.id.toolbarTitle)
    TextView mToolbarTitle;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.x5_web_view)
    X5WebView mX5WebView;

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

        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            // Bundle.getInt returns 0 for a missing key, so an absent msgId gives id 0, and an
            // absent newsType gives TYPE_NEWS.
            int msgId = extras.getInt("msgId");
            int newsType = extras.getInt("newsType");

            // A type outside 0–7 matches no case and keeps the layout's title, but the page below
            // is still loaded.
            switch (newsType) {
                case MoreNewsActivity.TYPE_NEWS:
                    mToolbarTitle.setText("游戏新闻");
                    break;
                case MoreNewsActivity.TYPE_COMMENT:
                    mToolbarTitle.setText("游戏评测");
                    break;
                case MoreNewsActivity.TYPE_STRATEGY:
                    mToolbarTitle.setText("游戏攻略");
                    break;
                case MoreNewsActivity.TYPE_ACTIVITY:
                    mToolbarTitle.setText("游戏活动");
                    break;
                case MoreNewsActivity.TYPE_NOTICE:
                    mToolbarTitle.setText("游戏公告");
                    break;
                case MoreNewsActivity.TYPE_BOOKING:
                    mToolbarTitle.setText("游戏预约");
                    break;
                case MoreNewsActivity.TYPE_VIP:
                    mToolbarTitle.setText("VIP信息");
                    break;
                case MoreNewsActivity.TYPE_PLATFORM_ACTIVITY:
                    mToolbarTitle.setText("平台活动");
                    break;
            }
            // The uid comes from the default SPUtils preferences and goes into the query string as
            // it is stored.
            String uid = SPUtils.getInstance().getString("uid");
            // For msgId 12 and newsType 3, the query reads
            // ainformation?id=12&uid=…&channelId=…&platformType=2&news_type=3, with platformType
            // fixed at 2.
            String url = ServerUrls.secondServerUrl + "ainformation?id=" + msgId + "&uid=" + uid + "&channelId=" + AppConstants.channelId
                    + "&platformType=2&news_type=" + newsType;
            LogUtils.i("skyward  url: " + url);
            mX5WebView.loadUrl(url);
        }
    }

    @Override
    protected BasePresenterImpl createPresenter() {
        // Returning null gives this screen no presenter, and nothing in it reads mPresenter.
        return null;
    }


    @Override
    protected void initListener() {
        super.initListener();
        mToolbar.setNavigationOnClickListener((view) -> {
            finish();
        });
    }
}
