/*
 * Receives share callbacks from the Umeng share SDK and mostly just logs them. The exception is
 * onError, which shows a short toast when the error message contains "2008" and the platform is
 * not MORE.
 */
package com.hf.gameApp.widget.umeng;

import android.content.Context;
import android.util.Log;

import com.blankj.utilcode.util.ToastUtils;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

public class CustomShareListener implements UMShareListener {

    private Context mContext;
    public static float ratio;

    public CustomShareListener(Context activity) {
        mContext = activity;
    }

    @Override
    public void onStart(SHARE_MEDIA shareMedia) {
    }

    @Override
    public void onResult(SHARE_MEDIA platform) {
        Log.i("CustomShareListener: ", "onResult" + platform.getName());
    }

    @Override
    public void onError(SHARE_MEDIA platform, Throwable t) {
        // The ternary yields a null String when the throwable is missing, and String.valueOf turns
        // that into the text "null" for the log.
        Log.i("CustomShareListener: ", String.valueOf(t == null ? null : t.getMessage()));
        // Only a non-null message containing "2008" reaches ToastUtils.showShort, and never for SHARE_MEDIA.MORE;
        // a null throwable or message is only logged.
        if (platform != SHARE_MEDIA.MORE && t != null && t.getMessage() != null && t.getMessage().contains("2008")) {
            ToastUtils.showShort("没有安装应用！");
        }
    }

    @Override
    public void onCancel(SHARE_MEDIA shareMedia) {
        // Logs the platform and whether it is neither MORE nor QQ; cancel triggers nothing beyond
        // this log.
        Log.i("CustomShareListener: ", shareMedia + " - " + (shareMedia != SHARE_MEDIA.MORE && shareMedia != SHARE_MEDIA.QQ));
        if (shareMedia == SHARE_MEDIA.MORE) {

        }
    }
}
