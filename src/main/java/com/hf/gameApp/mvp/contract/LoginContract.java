/*
 * Declares account login, QQ login and uid requests; LoginPresenter below implements all three.
 */
package com.hf.gameApp.mvp.contract;

public interface LoginContract {

    void loginWithAccount(String account, String password);

    void loginWithQq(String nickName, String openId, String headImgUrl, int login_type);

    void getUid();

}
