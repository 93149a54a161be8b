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

    void onSearchGameWithHistory(GameInfoWrapper wrapper, List<SearchHistory> historyList);

    void requestHotSearch();

    void onHotSearchLabels(List<HotSignBean.DataBean.SearchLabelBean> labels);

    void onClassifyResults(List<ClassifyContentBean.DataBean> list);

    void requestSearch(int page, int category, int size, int feature, int special, int order, int sort);

    void saveSearchHistory(String keyword);

    void clearSearchHistory();

    void onSearchItemClick(BaseQuickAdapter adapter, int position);

    void bindHistoryAdapter(SearchHistoryAdapter historyAdapter);

    void requestSearchPage(String keyword, int page, int vol);

    void onSearchGames(List<SearchBean.DataBean.GameBean> gameBeanList);

    void netWorkError(Throwable e);

    void dataError(Throwable e);

    void onResponseError();
}
