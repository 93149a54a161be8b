/*
 * Receives the installed-game list that InstalledGamePresenter takes from a successful reply.
 */
package com.hf.gameApp.view;

import com.hf.gameApp.base.BaseView;
import com.hf.gameApp.bean.InstalledBean;

import java.util.List;

public interface InstalledGameView extends BaseView {
    void showInstalledGames(List<InstalledBean.DataBean.MyGameListBean> beans);
}
