/*
 * Nickname contract: an isNicknameValid check, a saveNickname request, a CommonThreeFieldBean
 * result callback and three error callbacks.
 */
package com.hf.gameApp.presenter;

import com.hf.gameApp.bean.CommonThreeFieldBean;

public interface CommonThreeFieldPresenter {

    void saveNickname();

    void onNicknameResult(CommonThreeFieldBean threeFieldBean);

    boolean isNicknameValid();

    void netWorkError(Throwable e);

    void dataError(Throwable e);

    void onResponseError();
}
