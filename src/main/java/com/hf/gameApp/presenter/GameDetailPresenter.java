package com.hf.gameApp.presenter;

import com.hf.gameApp.bean.CommonThreeFieldBean;
import com.hf.gameApp.bean.GameDetailTopBean;

public interface GameDetailPresenter {

    void requestGameDetailExtra(String userKey, String ukey, String giftUkey);

    void onGameDetailTop(GameDetailTopBean detailTopBean);

    void requestGameDetailTop(String userKey, String ukey);

    void onGameDetailThreeFields(CommonThreeFieldBean commonThreeFieldBean);

    void requestGameDetail(int pkgId);

    void netWorkError(Throwable e);

    void dataError(Throwable e);

    void onResponseError();
}
