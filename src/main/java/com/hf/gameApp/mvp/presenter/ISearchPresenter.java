/*
 * Search screen contract covering hot searches, hot labels, label filtering, keyword search with
 * start and end, and local search history. Most requests have a matching on-callback, and all
 * errors share the three methods at the end.
 */
package com.hf.gameApp.mvp.presenter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hf.gameApp.adapter.SearchHistoryAdapter;
import com.hf.gameApp.bean.ClassifyContentBean;
import com.hf.gameApp.bean.GameInfoWrapper;
import com.hf.gameApp.bean.HotSignBean;
import com.hf.gameApp.bean.SearchBean;
import com.hf.gameApp.db.SearchHistory;
import java.util.List;

public interface ISearchPresenter {

    /**
     * The hot games and the saved history arrive together in one call.
     */
    void onHotSearchGames(GameInfoWrapper wrapper, List<SearchHistory> historyList);

    void requestHotSearch();

    void onHotSearchLabels(List<HotSignBean.DataBean.SearchLabelBean> labels);

    void onClassifyResults(List<ClassifyContentBean.DataBean> list);

    /**
     * Takes the same seven filter values, in the same order, as
     * ClassifyContentPresenter.requestClassifyContents.
     */
    void searchByHotLabel(int playType, int gameType, int gameLabel, int rankType, int start, int end, int platformType);

    void saveSearchHistory(String keyword);

    void onHistorySaved();

    void deleteHistory(BaseQuickAdapter adapter, int position);

    void clearAllHistory(SearchHistoryAdapter historyAdapter);

    void requestSearchPage(String keyword, int start, int end);

    void onSearchGames(List<SearchBean.DataBean.GameBean> gameBeanList);

    void netWorkError(Throwable e);

    void dataError(Throwable e);

    void onResponseError();
}
