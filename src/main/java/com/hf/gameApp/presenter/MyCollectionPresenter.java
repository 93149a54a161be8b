/*
 * Collection contract: pages are requested by offset and pageSize. deleteCollection takes the
 * gameId and the list position, and each request has its own bean callback.
 */
package com.hf.gameApp.presenter;

import com.hf.gameApp.bean.DeleteMyCollectionBean;
import com.hf.gameApp.bean.MyCollectionBean;

public interface MyCollectionPresenter {

    void requestCollections(int offset, int pageSize);

    void onCollections(MyCollectionBean bean);

    void deleteCollection(int gameId, int position);

    void onCollectionDeleted(DeleteMyCollectionBean bean);

    void netWorkError(Throwable e);

    void dataError(Throwable e);

    void onResponseError();
}
