/*
 * Shows a discount web page in an X5WebView under a translucent status bar, with a back button
 * that closes the activity. It has no presenter. setLayout applies the status style and the
 * layout, and initListener both wires the back button and starts loading the page after its super
 * call.
 */
package com.hf.gameApp.ui.game.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.hf.gameApp.R;
import com.hf.gameApp.api.ServerUrls;
import com.hf.gameApp.base.BaseActivity;
import com.hf.gameApp.base.BasePresenterImpl;
import com.hf.gameApp.utils.X5WebView;

public class DiscountShowActivity extends BaseActivity {

    @BindView(R.id.cash_explainback)
    ImageView back;
    @BindView(R.id.cash_explainwebview)
    X5WebView webView;
    /**
     * Built once per instance from ServerUrls.secondServerUrl plus a fixed page path.
     */
    private String url = ServerUrls.secondServerUrl + "app/discount.html";

    @Override
    protected BasePresenterImpl createPresenter() {
        return null;
    }

    @Override
    protected void setLayout(Bundle savedInstanceState) {
        setTranslucentStatus(true);
        setContentView(R.layout.activity_dicount_show);
    }

    @Override
    protected void initListener() {
        super.initListener();
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        webView.loadUrl(url);
    }
}
