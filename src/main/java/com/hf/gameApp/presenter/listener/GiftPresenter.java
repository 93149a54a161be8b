/*
 * Contract between the gift screens and their model: a keyword search and a hot-gift request, both
 * paged by start, one list callback and three failure hooks.
 */
package com.hf.gameApp.presenter.listener;

import com.hf.gameApp.bean.GiftBean;
import java.util.List;

public interface GiftPresenter {

    void searchGifts(String keyword, String hotGiftBag, int start);

    void onGifts(List<GiftBean.DataBean> giftBeans);

    void requestHotGifts(String playType, String hotGiftBag, int start);

    void netWorkError(Throwable e);

    void dataError(Throwable e);

    void onResponseError();
}
