/*
 * Head portrait contract: pickHeadPortrait takes no arguments and uploadHeadPortrait takes a File.
 * onHeadPortraitResult gets the upload bean, or an error callback fires instead.
 */
package com.hf.gameApp.presenter;

import com.hf.gameApp.bean.UploadHeadPortraitBean;
import java.io.File;

public interface UploadHeadPortraitPresenter {

    void uploadHeadPortrait(File headPortrait);

    void onHeadPortraitResult(UploadHeadPortraitBean headPortraitBean);

    void pickHeadPortrait();

    void netWorkError(Throwable e);

    void dataError(Throwable e);

    void onResponseError();
}
