/*
 * Counts how many games in the server's game list are actually installed on this device and
 * reports that number to the tab view. requestInstalledApps passes paging to an InstalledRequest
 * model that was built with this presenter, so its reply comes back into onInstalledApps or one of
 * the error hooks.
 */
package com.hf.gameApp.presenter2;

import android.text.TextUtils;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.hf.gameApp.base.BasePresenterImpl;
import com.hf.gameApp.bean.InstalledBean;
import com.hf.gameApp.mvp.contract.SizeCallback;
import com.hf.gameApp.presenter.impl.InstalledRequest;
import com.hf.gameApp.view.TabIndexView;

public class InstalledGamesPresenter extends BasePresenterImpl<TabIndexView>
        implements com.hf.gameApp.presenter.InstalledAppsPresenter {

    private static final String SUCCESS_CODE = "0";

    public InstalledGamesPresenter(TabIndexView view) {
        super(view);
    }

    private SizeCallback installedModel = new InstalledRequest(this);

    @Override
    public void requestInstalledApps(int page, int pageSize) {
        installedModel.loadInstalledGames(page, pageSize);
    }

    @Override
    public void onInstalledApps(InstalledBean bean) {
        int installedSize = 0;
        // Only a code of "0" counts as success. Any other code toasts the server message and
        // leaves the view's count as it was.
        if (TextUtils.equals(bean.getCode(), SUCCESS_CODE)) {
            // 获取已经安装的游戏
            for (int index = 0; index < bean.getData().getMyGameList().size(); index++) {
                // A game counts only when its open tag is non-empty and AppUtils finds an
                // installed app for that tag. For example, three listed games, one with an empty
                // tag and one not installed, give a count of 1.
                if (!TextUtils.isEmpty(bean.getData().getMyGameList().get(index).getOpenGameTag())
                        && (AppUtils.getAppInfo(bean.getData().getMyGameList().get(index).getOpenGameTag()) != null)) {
                    installedSize++;
                }
            }
            mView.showInstalledCount(installedSize);
        } else {
            ToastUtils.showShort(bean.getMsg());
        }
    }

    @Override
    public void onResponseError() {

    }

    @Override
    public void netWorkError(Throwable e) {
        mView.pageStatusManager(4);
    }

    @Override
    public void dataError(Throwable e) {

    }
}
