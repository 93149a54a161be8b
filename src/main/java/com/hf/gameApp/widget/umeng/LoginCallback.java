/*
 * Callbacks for a third-party login's lifecycle: the auth steps, then either a failure or a
 * success carrying the user data map.
 */
package com.hf.gameApp.widget.umeng;

import java.util.Map;

/**
 * Result of a third-party (QQ / WeChat) login through ThirdLogin. The success data carries
 * "uid", "name" and "iconurl".
 */
public interface LoginCallback {
    void onAuthStart();

    void onAuthComplete();

    void onAuthFailed();

    void onAuthCancel();

    void onFailed();

    void onSucceed(Map<String, String> data);
}
