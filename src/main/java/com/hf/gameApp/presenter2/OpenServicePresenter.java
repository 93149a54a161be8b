/*
 * Turns the nested server-opening data into one flat list for a multi-type list view.
 * requestOpenServiceItems forwards its arguments to OpenServiceListPresenter, which calls
 * onOpenServiceItems with the date groups. Each date group becomes a header row followed by one
 * row per game, and each game's servers are copied into the row's own server type. Every reply
 * path ends loading.
 */
package com.hf.gameApp.presenter2;

import com.hf.gameApp.base.BasePresenterImpl;
import com.hf.gameApp.bean.OpenServiceItemBean;
import com.hf.gameApp.bean.OpenServiceMultiItemBean;
import com.hf.gameApp.presenter.impl.OpenServiceListPresenter;
import com.hf.gameApp.utils.LogUtils;
import com.hf.gameApp.view.OpenServiceView;

import java.util.ArrayList;
import java.util.List;

public class OpenServicePresenter extends BasePresenterImpl<OpenServiceView>
        implements com.hf.gameApp.presenter.OpenServiceItemPresenter {

    private OpenServiceListPresenter openServiceModel = new OpenServiceListPresenter(this);

    @Override
    public void requestOpenServiceItems(int unused, int openServiceType, int page) {
        openServiceModel.loadOpenServiceItems(unused, openServiceType, page);
    }

    @Override
    public void onOpenServiceItems(List<OpenServiceItemBean.DataBean> openServiceItems) {
        // For example, two dates where the first has games A and B and the second has none give
        // the list [date1, A, B, date2].
        List<OpenServiceMultiItemBean> newData = new ArrayList<>();
        // A null input still ends loading and sends an empty list to the view.
        if (openServiceItems != null) {
            List<OpenServiceItemBean.DataBean.GamesBean> games;
            List<OpenServiceItemBean.DataBean.GamesBean.ServersBean> servers;
            int itemSize = openServiceItems.size();
            for (int index = 0; index < itemSize; index++) {
                OpenServiceMultiItemBean dateBean = new OpenServiceMultiItemBean();
                dateBean.setTime(openServiceItems.get(index).getTime());
                // Item type 1 marks a date header row, and type 2 marks a game row, as set below.
                dateBean.setItemType(1);
                newData.add(dateBean);
                games = openServiceItems.get(index).getGames();
                // A date whose games are null still keeps its header row, with no game rows after
                // it.
                if (games != null) {
                    int gameSize = games.size();
                    for (int j = 0; j < gameSize; j++) {
                        OpenServiceMultiItemBean bean = new OpenServiceMultiItemBean();
                        OpenServiceItemBean.DataBean.GamesBean gameItem = games.get(j);
                        LogUtils.d("playType:==" + gameItem.getPlayType());
                        bean.setItemType(2);
                        bean.setGameId(gameItem.getGameId());
                        bean.setGameName(gameItem.getGameName());
                        bean.setGameType(gameItem.getGameType());
                        bean.setGameLabel(gameItem.getGameLabel());
                        bean.setGameDesc(gameItem.getGameDesc());
                        bean.setGameLableNameList(gameItem.getGameLableNameList());
                        bean.setGameIcon(gameItem.getGameIcon());
                        bean.setFirst(gameItem.isFirst());
                        // playType is stored as text through string concatenation.
                        bean.setPlayType(gameItem.getPlayType() + "");
                        bean.setFirstDiscount(gameItem.getFirstDiscount());
                        bean.setNextDiscount(gameItem.getNextDiscount());
                        bean.setEnoughVip(gameItem.getEnoughVip());
                        bean.setRechargeContrast(gameItem.getRechargeContrast());
                        servers = gameItem.getServers();
                        // A game with null servers gets an empty list, not null, so the view can
                        // iterate servers without a null check.
                        List<OpenServiceMultiItemBean.ServersBean> servers2 = new ArrayList<>();
                        if (servers != null) {
                            int serviceSize = servers.size();
                            for (int k = 0; k < serviceSize; k++) {
                                OpenServiceItemBean.DataBean.GamesBean.ServersBean serverBean = servers.get(k);
                                OpenServiceMultiItemBean.ServersBean bean1 = new OpenServiceMultiItemBean.ServersBean();
                                bean1.setName(serverBean.getName());
                                bean1.setStartTime(serverBean.getStartTime());
                                servers2.add(bean1);
                            }
                        }
                        bean.setServers(servers2);
                        newData.add(bean);
                    }
                }
            }
        }
        // Loading ends before the data is shown, on both the empty path and the filled path.
        mView.finishLoading();
        mView.showServices(newData);
    }

    @Override
    public void onResponseError() {
        mView.finishLoading();
    }

    @Override
    public void netWorkError(Throwable e) {
        mView.pageStatusManager(4);
        mView.finishLoading();
    }

    @Override
    public void dataError(Throwable e) {
        mView.finishLoading();
    }
}
