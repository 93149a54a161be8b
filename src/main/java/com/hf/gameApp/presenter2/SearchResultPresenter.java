/*
 * Runs the search screen. It forwards hot-search, hot-label, label search, keyword search and
 * history calls to SearchPresenter and turns each answer into page status changes and view
 * updates. Requests that fetch results set page status 1 first, and successful callbacks set 0.
 * Data and response errors set 3, network errors set 4, and every error also calls showLoadFailed.
 * History rows are saved, deleted or cleared through the model, which is handed the adapters
 * directly.
 */
package com.hf.gameApp.presenter2;

import android.util.Log;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hf.gameApp.adapter.SearchHistoryAdapter;
import com.hf.gameApp.base.BasePresenterImpl;
import com.hf.gameApp.bean.ClassifyContentBean;
import com.hf.gameApp.bean.GameInfo;
import com.hf.gameApp.bean.GameInfoWrapper;
import com.hf.gameApp.bean.HotSignBean;
import com.hf.gameApp.bean.SearchBean;
import com.hf.gameApp.db.SearchHistory;
import com.hf.gameApp.presenter.impl.SearchPresenter;
import com.hf.gameApp.mvp.presenter.ISearchPresenter;
import com.hf.gameApp.view.SearchView;

import java.util.List;

/**
 * Search
 * Responsible for interaction logic
 */
public class SearchResultPresenter extends BasePresenterImpl<SearchView> implements ISearchPresenter {

    /**
     * Concrete SearchPresenter type, used here as the model.
     */
    private SearchPresenter model;

    public SearchResultPresenter() {
        model = new SearchPresenter(this);
    }

    @Override
    public void netWorkError(Throwable throwable) {
        mView.pageStatusManager(4);
        mView.showLoadFailed();
    }

    @Override
    public void dataError(Throwable throwable) {
        // Data errors use status 3 and network errors 4, so the view can tell them apart.
        mView.pageStatusManager(3);
        mView.showLoadFailed();
    }
    /**
     * Shows the hot-search games, the first one's name as the suggested keyword, and the search
     * history
     */
    @Override
    public void onHotSearchGames(GameInfoWrapper wrapper, List<SearchHistory> historyList) {
        Log.d(getClass().getSimpleName(), "onInitContent");
        mView.pageStatusManager(0);
        List<GameInfo> gameInfos = wrapper.getData();
        // A null or empty list leaves the hot list, keyword and history untouched; history is
        // shown only together with the hot games.
        if (gameInfos != null && gameInfos.size() != 0) {
            mView.showHotSearchGames(gameInfos);
            GameInfo gameInfo = gameInfos.get(0);
            // The first hot game's name becomes the suggested keyword.
            mView.showKeyword(gameInfo.getGameName());
            mView.showHistory(historyList);
        }
    }

    @Override
    public void requestHotSearch() {
        // Two independent requests; each callback sets page status 0 on its own, in whichever
        // order the answers arrive.
        model.loadHotSearchGames();
        model.loadHotLabels();
    }

    /**
     * Shows the hot labels
     */
    @Override
    public void onHotSearchLabels(List<HotSignBean.DataBean.SearchLabelBean> labels) {
        Log.d(getClass().getSimpleName(), "onInitHotSign");
        mView.pageStatusManager(0);
        if (labels != null && labels.size() != 0) {
            mView.showHotLabels(labels);
        }
    }

    /**
     * Shows the classification results
     */
    @Override
    public void onClassifyResults(List<ClassifyContentBean.DataBean> list) {
        Log.d(getClass().getSimpleName(), "onInitHotSign");
        mView.pageStatusManager(0);
        if (list != null && list.size() != 0) {
            mView.pageStatusManager(0);
            mView.showClassify(list);
        }
    }

    @Override
    public void searchByHotLabel(int playType, int gameType, int gameLabel, int rankType, int start,
                              int end, int platformType) {
        // Status 1 is set before the request so the view changes state while waiting; the result
        // or an error then replaces it.
        mView.pageStatusManager(1);
        model.searchByHotLabel(playType, gameType, gameLabel, rankType, start, end, platformType);
    }

    @Override
    public void saveSearchHistory(String keyword) {
        model.addHistory(keyword);
    }

    @Override
    public void onHistorySaved() {
        // Search is re-enabled only once the model confirms the history was saved.
        mView.setSearchEnabled(true);
    }

    @Override
    public void deleteHistory(BaseQuickAdapter adapter, int position) {
        // The model gets the adapter and position and updates the list itself.
        model.deleteHistory(adapter, position);
    }

    @Override
    public void clearAllHistory(SearchHistoryAdapter historyAdapter) {
        model.clearAllHistory(historyAdapter);
    }

    @Override
    public void requestSearchPage(String keyword, int start, int end) {
        mView.pageStatusManager(1);
        model.search(keyword, start, end);
    }

    /**
     * Populate search results via search model
     */
    @Override
    public void onSearchGames(List<SearchBean.DataBean.GameBean> gameBeanList) {
        mView.pageStatusManager(0);
        // The list is passed on without a null or empty check, unlike the other result callbacks.
        mView.showSearchResults(gameBeanList);
    }

    @Override
    public void onResponseError() {
        mView.pageStatusManager(3);
        mView.showLoadFailed();
    }
}
