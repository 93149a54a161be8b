/*
 * Presenter for installed games: requestInstalledGames passes page number and page size to an
 * InstalledGameDataSource, which calls onInstalledGames back. A reply whose code is "0" has its
 * game list handed to the view, and any other code shows the server's message as a toast.
 */
package com.hf.gameApp.presenter2;

import android.text.TextUtils;

import com.blankj.utilcode.util.ToastUtils;
import com.hf.gameApp.R;
import com.hf.gameApp.base.BasePresenterImpl;
import com.hf.gameApp.bean.InstalledBean;
import com.hf.gameApp.mvp.contract.PositionCallback;
import com.hf.gameApp.presenter.impl.InstalledGameDataSource;
import com.hf.gameApp.presenter.InstalledGamesPresenter;
import com.hf.gameApp.view.InstalledGameView;

public class InstalledGamePresenter extends BasePresenterImpl<InstalledGameView> implements InstalledGamesPresenter {
    private static final String SUCCESS_CODE = "0";
    /**
     * Typed as PositionCallback, so only loadInstalledGames is reached through it here.
     */
    private PositionCallback model = new InstalledGameDataSource(this);

    @Override
    public void requestInstalledGames(int pn, int ps) {
        model.loadInstalledGames(pn, ps);
    }

    @Override
    public void onInstalledGames(InstalledBean bean) {
        // TextUtils.equals treats a null code as not equal to "0", so such a reply takes the toast
        // path.
        if (TextUtils.equals(bean.getCode(), SUCCESS_CODE)) {
            mView.showInstalledGames(bean.getData().getMyGameList());
        } else {
            ToastUtils.showShort(bean.getMsg());
        }
    }

    @Override
    public void netWorkError(Throwable e) {
        // A network failure only shows a toast and leaves the view unchanged.
        ToastUtils.showShort(R.string.network_connection_unused);
    }

    @Override
    public void dataError(Throwable e) {
    }

    @Override
    public void onResponseError() {

    }

}
