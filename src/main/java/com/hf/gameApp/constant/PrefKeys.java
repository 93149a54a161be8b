/*
 * Holds the preference key names read and written through SPUtils across the app, plus two int
 * mode constants.
 */
package com.hf.gameApp.constant;

/**
 * Preference keys
 */
public class PrefKeys {

    public static final int MODE_FIRST = 1;
    public static final int MODE_SECOND = 2;

    public static final String KEY_CHANNEL_ID = "channel_id";
    public static final String KEY_USER_TYPE = "user_type";
    //是否登录成功
    public static String KEY_LOGIN_SUCCESS = "loginSuccess";
    public static final String KEY_UID = "uid";
    public static final String KEY_NICK_NAME = "nick_name";

    public static final String KEY_IS_WIFI = "is_wifi";

    /*用户账号数据*/
    public static final String KEY_USERNAME = "username";
    /**
     * TokenManager sends the values stored under KEY_PWD and KEY_PHONE as password and userName in
     * the token request.
     */
    public static final String KEY_PWD = "pwd";
    public static final String KEY_PHONE = "phone";
    public static final String KEY_EMAIL = "email";

    public static final String KEY_HEAD_PORTRAIT = "head_portrait";

    public static final String KEY_LOGIN_FLAG = "loginFlag";

    public static final String KEY_SID = "sid";

    public static final String KEY_MONEY = "money";

}
