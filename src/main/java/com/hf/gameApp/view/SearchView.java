/*
 * Search screen view: the presenter fills in stored history, search results, hot games, hot labels
 * and a classify list. It can also put a keyword in the box and turn searching on or off, and it
 * reports a failed load through showLoadFailed.
 */
package com.hf.gameApp.view;

import com.hf.gameApp.base.BaseView;
import com.hf.gameApp.bean.ClassifyContentBean;
import com.hf.gameApp.bean.GameInfo;
import com.hf.gameApp.bean.HotSignBean;
import com.hf.gameApp.bean.SearchBean;
import com.hf.gameApp.db.SearchHistory;

import java.util.List;

public interface SearchView extends BaseView {
    void showHistory(List<SearchHistory> histories);

    void showSearchResults(List<SearchBean.DataBean.GameBean> gameBeans);

    void showHotSearchGames(List<GameInfo> gameInfoBeans);

    void showLoadFailed();

    void showHotLabels(List<HotSignBean.DataBean.SearchLabelBean> hotBeans);

    void showKeyword(String string);

    void setSearchEnabled(boolean b);

    void showClassify(List<ClassifyContentBean.DataBean> dataBeans);
}
