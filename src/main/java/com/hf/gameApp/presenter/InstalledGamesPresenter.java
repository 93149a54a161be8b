/*
 * Installed games contract, paged by pn and ps. Its results share the InstalledBean type with
 * InstalledAppsPresenter.
 */
package com.hf.gameApp.presenter;

import com.hf.gameApp.bean.InstalledBean;

public interface InstalledGamesPresenter {

    void requestInstalledGames(int pn, int ps);

    void onInstalledGames(InstalledBean bean);

    void netWorkError(Throwable e);

    void dataError(Throwable e);

    void onResponseError();
}
