/*
 * Profile screen contract: requests for profile info and message status, callbacks for those
 * results and for an uploaded head portrait, and three shared error callbacks.
 */
package com.hf.gameApp.mvp.view;

import com.hf.gameApp.bean.MineBean;
import com.hf.gameApp.bean.ModelMessageStatusBean;
import com.hf.gameApp.bean.UploadHeadPortraitBean;

public interface MineView {

    void requestMineInfo();

    void requestMessageStatus();

    void onMineInfo(MineBean bean);

    void onHeadPortraitUploaded(UploadHeadPortraitBean bean);

    void onMessageStatus(ModelMessageStatusBean bean);

    void netWorkError(Throwable e);

    void dataError(Throwable e);

    void onResponseError();
}
