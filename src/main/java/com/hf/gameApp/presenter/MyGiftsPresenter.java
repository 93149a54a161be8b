/*
 * My gifts contract: requested by pageIndex and pageSize, and delivered as a list of data beans
 * rather than the whole bean.
 */
package com.hf.gameApp.presenter;

import com.hf.gameApp.bean.MyGiftsBean;
import java.util.List;

public interface MyGiftsPresenter {

    void requestMyGifts(int pageIndex, int pageSize);

    void onMyGifts(List<MyGiftsBean.DataBean> myGifts);

    void netWorkError(Throwable e);

    void dataError(Throwable e);

    void onResponseError();
}
