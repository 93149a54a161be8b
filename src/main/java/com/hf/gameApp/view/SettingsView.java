package com.hf.gameApp.view;

import com.hf.gameApp.base.BaseView;

/**
 * Supplies the user name and id, and takes the avatar as a drawable resource id.
 */
public interface SettingsView extends BaseView {
    String getUserName();

    String getUserIdText();

    void setAvatarRes(int drawableRes);

    void showDialog();

    void onLogout();
}
