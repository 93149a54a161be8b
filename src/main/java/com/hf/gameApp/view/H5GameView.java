/*
 * H5 game list view: it shows items and a total count, finishes loading, and removes the row at a
 * deleted position.
 */
package com.hf.gameApp.view;

import com.hf.gameApp.base.BaseView;
import com.hf.gameApp.bean.H5GameBean;

import java.util.List;

public interface H5GameView extends BaseView {

    void showH5Games(List<H5GameBean.DataBean.MyGameListBean> beans);

    void setTotalCount(int count);

    void finishLoading();

    void onGameDeleted(int position);
}
