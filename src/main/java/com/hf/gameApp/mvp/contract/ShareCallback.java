package com.hf.gameApp.mvp.contract;

import android.app.Activity;

public interface ShareCallback {

    void onShareResult(int resultCode, String resultDesc);

    String buildShareText(Activity activity, String shareMethod);
}
