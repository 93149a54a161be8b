/*
 * Gift detail contract. The GiftDetailPresenter model calls onGiftDetail, onGiftReceived,
 * onResponseError and the two error methods with each outcome.
 */
package com.hf.gameApp.mvp.presenter;

import com.hf.gameApp.bean.GiftDetailBean;

public interface GiftDetailPresenter {

    void requestGiftDetailById(int id);

    void onGiftDetail(GiftDetailBean.DataBean dataBean);

    void requestGiftReceive(int id);

    void onGiftReceived();

    void netWorkError(Throwable e);

    void dataError(Throwable e);

    void onResponseError();
}
