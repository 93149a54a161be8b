/*
 * Declares user info, avatar upload and message status requests; MinePresenter below implements
 * them.
 */
package com.hf.gameApp.mvp.contract;

import java.io.File;

public interface MineContract {

    void getMineInfo();

    void uploadAvatar(File file);

    void getMessageStatus();

}
