package com.hf.gameApp.widget.umeng;

import android.app.Activity;

import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Map;

/**
 * Only the latest login call is kept. A second login replaces the activity and callback that both
 * listeners use.
 */
public class ThirdLogin {
    private Activity mActivity;
    private LoginCallback callback;
    //开始登陆  authListener监听器
    public void login(SHARE_MEDIA paltformType, Activity a, LoginCallback callback) {
        mActivity = a;
        this.callback = callback;
       // This first request goes to authListener; its success issues a second request whose result
       // reaches callback.
       UMShareAPI.get(a).getPlatformInfo(a, paltformType, authListener);
    }

    /**
     * auth callback interface
     *
     */
    private UMAuthListener authListener = new UMAuthListener() {
        /**
         * @desc 授权开始的回调
         * @param platform 平台名称
         */
        @Override
        public void onStart(SHARE_MEDIA platform) {
        }

        /**
         * @desc 授权成功的回调
         * @param platform 平台名称
         * @param action 行为序号，开发者用不上
         * @param data 用户资料返回
         */
        @Override
        public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
            // Same activity and platform, now with platformListener, whose data is what the caller
            // receives.
            UMShareAPI.get(mActivity).getPlatformInfo(mActivity, platform, platformListener);
        }

        /**
         * @desc 授权失败的回调
         * @param platform 平台名称
         * @param action 行为序号，开发者用不上
         * @param t 错误原因
         */
        @Override
        public void onError(SHARE_MEDIA platform, int action, Throwable t) {
        }

        /**
         * @desc 授权取消的回调
         * @param platform 平台名称
         * @param action 行为序号，开发者用不上
         */
        @Override
        public void onCancel(SHARE_MEDIA platform, int action) {
        }
    };

    private UMAuthListener platformListener = new UMAuthListener() {
        /**
         * @desc 授权开始的回调
         * @param platform 平台名称
         */
        @Override
        public void onStart(SHARE_MEDIA platform) {
        }

        /**
         * @desc 授权成功的回调
         * @param platform 平台名称
         * @param action 行为序号，开发者用不上
         * @param data 用户资料返回
         */
        @Override
        public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
            // Errors and cancels in either listener never reach callback, so the caller hears only
            // of success; callback runs before the authorization is deleted.
            callback.onSucceed(data);
            //回调后删除授权
            if (UMShareAPI.get(mActivity).isAuthorize(mActivity,platform)) {
                // The null listener leaves the deletion's outcome unobserved.
                UMShareAPI.get(mActivity).deleteOauth(mActivity, platform, null);
            }
        }

        /**
         * @desc 授权失败的回调
         * @param platform 平台名称
         * @param action 行为序号，开发者用不上
         * @param t 错误原因
         */
        @Override
        public void onError(SHARE_MEDIA platform, int action, Throwable t) {
        }

        /**
         * @desc 授权取消的回调
         * @param platform 平台名称
         * @param action 行为序号，开发者用不上
         */
        @Override
        public void onCancel(SHARE_MEDIA platform, int action) {
        }
    };
}
