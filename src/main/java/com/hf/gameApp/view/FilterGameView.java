package com.hf.gameApp.view;

import com.hf.gameApp.base.BaseView;
import com.hf.gameApp.bean.FilterGameBean;

import java.util.List;

/**
 * View for filtered game results, which receives the data beans and has a loading state.
 */
public interface FilterGameView extends  BaseView{
    void showFilteredGames(List<FilterGameBean.DataBean> dataBeans);

    void showLoading();
}
