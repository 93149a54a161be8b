package com.hf.gameApp.view;

import com.hf.gameApp.base.BaseView;
import com.hf.gameApp.bean.FilterGameBean;

import java.util.List;

/**
 * View for filtered game results, which receives the data beans and finishes its refresh or
 * load-more.
 */
public interface FilterGameView extends  BaseView{
    void showFilteredGames(List<FilterGameBean.DataBean> dataBeans);

    void finishLoading();
}
