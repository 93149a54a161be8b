package com.hf.gameApp.presenter.listener;

import com.hf.gameApp.bean.GiftBean;
import java.util.List;

public interface GiftPresenter {

    void requestGifts(String userKey, String gameId, int pkgRand);

    void onGifts(List<GiftBean.DataBean> giftBeans);

    void requestGiftCodes(String playType, String hotGiftBag, int index);

    void netWorkError(Throwable e);

    void dataError(Throwable e);

    void onResponseError();
}
