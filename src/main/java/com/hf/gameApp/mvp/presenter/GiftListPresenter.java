package com.hf.gameApp.mvp.presenter;

import com.hf.gameApp.bean.GiftListBean;
import java.util.List;

public interface GiftListPresenter {

    void requestGiftListByGame(String userKey, int ukey);

    void onGiftList(List<GiftListBean.DataBean> giftList);

    void requestGiftList();

    void requestGiftListPage(int index);

    void netWorkError(Throwable e);

    void dataError(Throwable e);

    void onResponseError();
}
