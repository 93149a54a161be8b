/*
 * Lists the user's collected games and deletes single entries. Both requests go through
 * CollectionRequest, which replies to onCollections or onCollectionDeleted. The list row being
 * deleted is remembered between the delete request and its reply.
 */
package com.hf.gameApp.presenter2;

import android.text.TextUtils;

import com.blankj.utilcode.util.ToastUtils;
import com.hf.gameApp.R;
import com.hf.gameApp.base.BasePresenterImpl;
import com.hf.gameApp.bean.DeleteMyCollectionBean;
import com.hf.gameApp.bean.MyCollectionBean;
import com.hf.gameApp.mvp.contract.PagingCallback;
import com.hf.gameApp.presenter.impl.CollectionRequest;
import com.hf.gameApp.view.MyCollectionView;

public class MyCollectionPresenter extends BasePresenterImpl<MyCollectionView>
        implements com.hf.gameApp.presenter.MyCollectionPresenter {

    private static final String COLLECTION_SUCCESS_CODE = "YHYZQM_000";
    private PagingCallback collectionModel = new CollectionRequest(this);
    /**
     * Position of the row whose delete was last requested. deleteCollection replaces it on each
     * call, and onCollectionDeleted reads it to tell the view which row to remove.
     */
    private int pendingPosition;

    @Override
    public void requestCollections(int offset, int pageSize) {
        collectionModel.loadCollections(offset, pageSize);
    }

    @Override
    public void onCollections(MyCollectionBean bean) {
        // The listing and delete replies use the same success status constant.
        if (TextUtils.equals(bean.getStatus(), COLLECTION_SUCCESS_CODE)) {
            mView.showCollections(bean.getData());
        } else {
            ToastUtils.showShort(bean.getMsg());
        }
        // Loading ends after both success and failure statuses, so a rejected page never leaves
        // the view loading.
        mView.finishLoading();
    }

    @Override
    public void deleteCollection(int gameId, int position) {
        collectionModel.deleteCollection(gameId);
        this.pendingPosition = position;
    }

    @Override
    public void onCollectionDeleted(DeleteMyCollectionBean bean) {
        if (TextUtils.equals(bean.getStatus(), COLLECTION_SUCCESS_CODE)) {
            // The view removes the row only after the server confirms. A failed delete keeps the
            // row and toasts the message.
            mView.onItemRemoved(pendingPosition);
        } else {
            ToastUtils.showShort(bean.getMsg());
        }
    }

    @Override
    public void onResponseError() {

    }

    @Override
    public void netWorkError(Throwable e) {
        ToastUtils.showShort(R.string.network_connection_unused);
        mView.pageStatusManager(4);
        mView.finishLoading();
    }

    @Override
    public void dataError(Throwable e) {
        mView.finishLoading();
    }
}
