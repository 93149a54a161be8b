package com.hf.gameApp.presenter;

import com.hf.gameApp.bean.DeleteMyCollectionBean;
import com.hf.gameApp.bean.MyCollectionBean;

public interface MyCollectionPresenter {

    void requestCollections(int pageIndex, int pageSize);

    void onCollections(MyCollectionBean bean);

    void deleteCollections(int position, int id);

    void onCollectionDeleted(DeleteMyCollectionBean bean);

    void netWorkError(Throwable e);

    void dataError(Throwable e);

    void onResponseError();
}
