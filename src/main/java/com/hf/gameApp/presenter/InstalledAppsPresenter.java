/*
 * Installed apps contract: a request by page and pageSize, answered with an InstalledBean or an
 * error callback.
 */
package com.hf.gameApp.presenter;

import com.hf.gameApp.bean.InstalledBean;

public interface InstalledAppsPresenter {

    void requestInstalledApps(int page, int pageSize);

    void onInstalledApps(InstalledBean bean);

    void netWorkError(Throwable e);

    void dataError(Throwable e);

    void onResponseError();
}
