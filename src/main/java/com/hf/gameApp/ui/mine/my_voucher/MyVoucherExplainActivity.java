/*
 * Full-screen page that shows the coupon explanation in an X5WebView. The page address is built
 * from the server base URL, and it is loaded when the listeners are set up. The back icon closes
 * the activity.
 */
package com.hf.gameApp.ui.mine.my_voucher;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.hf.gameApp.R;
import com.hf.gameApp.api.ServerUrls;
import com.hf.gameApp.base.BaseActivity;
import com.hf.gameApp.base.BasePresenterImpl;
import com.hf.gameApp.utils.X5WebView;

public class MyVoucherExplainActivity extends BaseActivity {

    @BindView(R.id.cash_explainback)
    ImageView back;
    @BindView(R.id.cash_explainwebview)
    X5WebView webView;
    /**
     * Built when the activity object is constructed, so it uses the value secondServerUrl holds at
     * that moment.
     */
    private String url = ServerUrls.secondServerUrl + "app/voucher.html";

    @Override
    protected BasePresenterImpl createPresenter() {
        return null;
    }

    @Override
    protected void setLayout(Bundle savedInstanceState) {
        // Called before setContentView, so the translucent status bar applies when the layout is
        // first inflated.
        setTranslucentStatus(true);
        setContentView(R.layout.activity_cashcouponexplain);

    }

    @Override
    protected void initListener() {
        super.initListener();
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The page load starts here, so webView must already be bound by the time initListener
        // runs.
        webView.loadUrl(url);
    }

}
