/*
 * Gift list contract paged by start. The model reports pages through onGiftList, claims through
 * onGiftReceived and failures through three methods.
 */
package com.hf.gameApp.mvp.presenter;

import com.hf.gameApp.bean.GiftListBean;
import java.util.List;

public interface GiftListPresenter {

    void requestGiftListByGame(String gameId, int start);

    void onGiftList(List<GiftListBean.DataBean> giftList);

    void onGiftReceived();

    void requestGiftReceive(int giftId);

    void netWorkError(Throwable e);

    void dataError(Throwable e);

    void onResponseError();
}
