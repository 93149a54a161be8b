package com.hf.gameApp.utils;

import android.webkit.JavascriptInterface;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.SPUtils;
import com.hf.gameApp.constant.PrefKeys;
import com.hf.gameApp.ui.mine.login.AccountLoginActivity;

/**
 * Des: 判断是否登录
 */
public class H5JudgeLogin {
    /**
     * 供网页调用，未登录时跳转登录页
     */
    @JavascriptInterface
    public boolean judgeLogin() {
        // Called from page scripts; when not logged in it requests the login screen and returns
        // false, so the page must ask again after login.
        if (!SPUtils.getInstance().getBoolean(PrefKeys.KEY_LOGIN_SUCCESS)) {
            ActivityUtils.startActivity(AccountLoginActivity.class);
        }
        return SPUtils.getInstance().getBoolean(PrefKeys.KEY_LOGIN_SUCCESS) ? true : false;
    }
}
