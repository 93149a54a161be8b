/*
 * Passes a game id to OpenServerRequest and hands the returned bean to the view unchanged. The
 * error hooks are empty, so a failure leaves the view as it was.
 */
package com.hf.gameApp.presenter2;

import com.hf.gameApp.base.BasePresenterImpl;
import com.hf.gameApp.bean.OpenServerBean;
import com.hf.gameApp.presenter.impl.OpenServerRequest;
import com.hf.gameApp.view.OpenServerView;

public class OpenServerPresenter extends BasePresenterImpl<OpenServerView>
        implements com.hf.gameApp.presenter.OpenServerPresenter {

    /**
     * The model is built with this presenter as its callback, so each reply comes back to this
     * instance.
     */
    private final OpenServerRequest openServerModel = new OpenServerRequest(this);

    @Override
    public void requestOpenServers(String gameId) {
        openServerModel.loadOpenServers(gameId);
    }

    @Override
    public void onOpenServers(OpenServerBean servers) {
        mView.showOpenServer(servers);
    }

    @Override
    public void onResponseError() {

    }

    @Override
    public void netWorkError(Throwable e) {

    }

    @Override
    public void dataError(Throwable e) {

    }
}
