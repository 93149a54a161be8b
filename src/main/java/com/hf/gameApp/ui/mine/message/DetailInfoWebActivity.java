/*
 * Shows a web page whose address comes from the launching intent's "url" extra, and titles the
 * toolbar according to what that address contains. setLayout reads the extra before initView uses
 * it, so the two must run in that order. A missing extras bundle or url makes requireNonNull throw
 * NullPointerException.
 */
package com.hf.gameApp.ui.mine.message;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.widget.TextView;

import butterknife.BindView;

import com.hf.gameApp.R;
import com.hf.gameApp.base.BaseActivity;
import com.hf.gameApp.base.BasePresenterImpl;
import com.hf.gameApp.utils.X5WebView;

import java.util.Objects;

public class DetailInfoWebActivity extends BaseActivity {
    @BindView(R.id.wb)
    X5WebView webView;
    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.toolbarTitle)
    TextView textView;

    private String url;

    private String  informationPath="getInformation";
    @Override
    protected void setLayout(Bundle savedInstanceState) {
        setContentView(R.layout.activity_detail_info_web);

        url = Objects.requireNonNull(getIntent().getExtras()).getString("url");
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);

        // Addresses that contain "getInformation", like the ones NoticeFragment builds, get the
        // first title; every other address gets the second.
        if(Objects.requireNonNull(url).contains(informationPath)) {
            textView.setText("公告");
        }else {
            textView.setText("私信");
        }

        webView.loadUrl(url);

    }

    @Override
    protected void initListener() {
        super.initListener();
        toolbar.setNavigationOnClickListener(v->finish());
    }

    @Override
    protected BasePresenterImpl createPresenter() {
        // Returns null; nothing in this class uses a presenter.
        return null;
    }
}
