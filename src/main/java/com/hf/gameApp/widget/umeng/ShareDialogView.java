/*
 * Share dialog with four platform rows and a cancel button. The constructor inflates
 * share_dialog_view, positions and sizes the window, and routes every row's clicks to this class.
 * setCcontentBean must be called before any click, because onClick reads the share URL, title and
 * description from that bean. It then starts a Umeng ShareAction for the tapped platform,
 * reporting to a CustomShareListener, and closes the dialog.
 */
package com.hf.gameApp.widget.umeng;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.hf.gameApp.R;
import com.hf.gameApp.bean.GameDetailTopBean;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

public class ShareDialogView extends Dialog implements View.OnClickListener {

    private Context context;
    private Activity activity;
    private GameDetailTopBean.DataBean mGameDetailTopBeanData;
    private CustomShareListener mShareListener;
    private String shareURL = "";
    private String shareTitle = "";

    public ShareDialogView(Context context, int theme) {
        super(context, theme);
        this.context = context;
        // The context must be an Activity, since this cast throws otherwise and each ShareAction
        // is built from it.
        activity = (Activity) context;
        mShareListener = new CustomShareListener(activity);
        initView();
    }

    /**
     * 初始化
     */
    private void initView() {
        View view = LayoutInflater.from(context).inflate(R.layout.share_dialog_view, null);
        Window dialogWindow = this.getWindow();
        // A fresh LayoutParams replaces the window attributes; y is then set to the screen height
        // in pixels, e.g. 1920 on a 1080x1920 display.
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        int[] w_h = getDeviceWH(context);
        lp.x = 0;//新位置X坐标
        lp.y = w_h[1];//新位置Y坐标
        dialogWindow.setAttributes(lp);
        setCanceledOnTouchOutside(true);
        setContentView(view);
        // Overrides the size in the attributes set above: full screen width, height following the
        // inflated content.
        dialogWindow.setLayout(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        initView(view);
    }

    //设置dialog的内容
    public void setCcontentBean(GameDetailTopBean.DataBean mGameDetailTopBeanData) {
        this.mGameDetailTopBeanData = mGameDetailTopBeanData;
    }

    // 获取设备宽高
    private int[] getDeviceWH(Context context) {
        int[] w_h = new int[2];
        DisplayMetrics displaysMetrics = new DisplayMetrics();
        ((WindowManager) (context.getSystemService(Context.WINDOW_SERVICE)))
                .getDefaultDisplay().getMetrics(displaysMetrics);
        int screenWidth = displaysMetrics.widthPixels;
        int screenHeight = displaysMetrics.heightPixels;
        w_h[0] = screenWidth;
        w_h[1] = screenHeight;
        return w_h;
    }

    /**
     * 初始化View
     */
    private void initView(View view) {
        // These five ids must exist in share_dialog_view, and each view sends its clicks to
        // onClick below.
        LinearLayout llWeixin = (LinearLayout) view.findViewById(R.id.ll_share_weixin);
        LinearLayout llPyq = (LinearLayout) view.findViewById(R.id.ll_share_pyq);
        LinearLayout llQq = (LinearLayout) view.findViewById(R.id.ll_share_qq);
        LinearLayout llQqk = (LinearLayout) view.findViewById(R.id.ll_share_qqk);
        TextView tvCancel = (TextView) view.findViewById(R.id.tv_cancel);
        llWeixin.setOnClickListener(this);
        llPyq.setOnClickListener(this);
        llQq.setOnClickListener(this);
        llQqk.setOnClickListener(this);
        tvCancel.setOnClickListener(this);


    }


    @Override
    public void onClick(View v) {
        // The payload is built before the switch, so every click, cancel included, reads the
        // content bean's fields.
        UMImage thumb = new UMImage(context, R.drawable.app_logo);//分享图标
        UMWeb web = new UMWeb(mGameDetailTopBeanData.getShare_url());
        web.setTitle(mGameDetailTopBeanData.getShare_title());//标题
        web.setThumb(thumb);  //缩略图
        web.setDescription(mGameDetailTopBeanData.getShare_content());//描述
        // Each share branch starts a new ShareAction with the same web payload; only the platform
        // differs, and results go to the shared mShareListener.
        switch (v.getId()) {
            case R.id.ll_share_weixin:
                new ShareAction(activity).withMedia(web)
                        .setPlatform(com.umeng.socialize.bean.SHARE_MEDIA.WEIXIN)
                        .setCallback(mShareListener).share();
                break;
            case R.id.ll_share_pyq:
                new ShareAction(activity).withMedia(web)
                        .setPlatform(com.umeng.socialize.bean.SHARE_MEDIA.WEIXIN_CIRCLE)
                        .setCallback(mShareListener).share();
                break;
            case R.id.ll_share_qq:
                new ShareAction(activity).withMedia(web)
                        .setPlatform(com.umeng.socialize.bean.SHARE_MEDIA.QQ)
                        .setCallback(mShareListener).share();
                break;
            case R.id.ll_share_qqk:
                new ShareAction(activity).withMedia(web)
                        .setPlatform(com.umeng.socialize.bean.SHARE_MEDIA.QZONE)
                        .setCallback(mShareListener).share();
            case R.id.tv_cancel:
                break;
        }
        // Reached after every click, so the dialog closes as soon as a share starts or cancel is
        // tapped.
        dismiss();
    }
}
