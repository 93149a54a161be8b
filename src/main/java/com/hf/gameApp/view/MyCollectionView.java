/*
 * Collection list view that shows items, drops the row at a given position and finishes loading.
 */
package com.hf.gameApp.view;

import com.hf.gameApp.base.BaseView;
import com.hf.gameApp.bean.MyCollectionBean;

import java.util.List;

public interface MyCollectionView extends BaseView {

    void showCollections(List<MyCollectionBean.DataBean> beans);

    void onItemRemoved(int pos);

    void finishLoading();
}
