package com.hf.gameApp.presenter;

import com.hf.gameApp.bean.InstalledBean;

public interface InstalledAppsPresenter {

    void requestInstalledApps(int uid, int pageIndex);

    void onInstalledApps(InstalledBean bean);

    void netWorkError(Throwable e);

    void dataError(Throwable e);

    void onResponseError();
}
