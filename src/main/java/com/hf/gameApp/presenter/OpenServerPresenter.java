/*
 * Server opening contract: a request by string gameId, answered by onOpenServers or one of three
 * error callbacks.
 */
package com.hf.gameApp.presenter;

import com.hf.gameApp.bean.OpenServerBean;

public interface OpenServerPresenter {

    void requestOpenServers(String gameId);

    void onOpenServers(OpenServerBean servers);

    void netWorkError(Throwable e);

    void dataError(Throwable e);

    void onResponseError();
}
