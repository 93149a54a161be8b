/*
 * Shows one event's detail page in an X5WebView, loaded from a URL built from the event id passed
 * by PopularActivity, the stored uid and fixed channel and platform parameters. It has no
 * presenter, and the toolbar's navigation button closes it.
 */
package com.hf.gameApp.ui.game.popular_activity;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.widget.TextView;

import butterknife.BindView;

import com.blankj.utilcode.util.SPUtils;
import com.hf.gameApp.R;
import com.hf.gameApp.constant.AppConstants;
import com.hf.gameApp.api.ServerUrls;
import com.hf.gameApp.base.BaseActivity;
import com.hf.gameApp.base.BasePresenterImpl;
import com.hf.gameApp.utils.H5JudgeLogin;
import com.hf.gameApp.utils.X5WebView;

public class PopularDetailActivity extends BaseActivity {

    @Override
    protected BasePresenterImpl createPresenter() {
        return null;
    }

    @Override
    protected void setLayout(Bundle savedInstanceState) {
        setContentView(R.layout.activity_event_detail);
    }

    @BindView(R.id.toolbarTitle)
    TextView toolbarTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.eventdetail_x5)
    X5WebView mX5WebView;
    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        toolbarTitle.setText("活动详情");
        // Defaults to 0 when the activity is started without an "id" extra.
        int news_id = getIntent().getIntExtra("id", 0);
        // The uid is read from SharedPreferences through SPUtils and inserted into the query as
        // stored.
        String uid = SPUtils.getInstance().getString("uid");
        String url = ServerUrls.secondServerUrl+"ainformation?id="+news_id+"&uid="+uid+"&channelId="+ AppConstants.channelId+"&platformType=2&news_type=7";
        // Registered before loadUrl so page scripts can reach H5JudgeLogin under the name android.
        mX5WebView.addJavascriptInterface(new H5JudgeLogin(), "android");
        mX5WebView.loadUrl(url);
    }
    @Override
    protected void initListener() {
        super.initListener();
        toolbar.setNavigationOnClickListener(view -> finish());
    }
}
