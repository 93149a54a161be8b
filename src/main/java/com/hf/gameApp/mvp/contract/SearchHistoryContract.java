/*
 * Search-screen operations: loading, adding, deleting and clearing local SearchHistory entries
 * through their adapters, plus requests for hot labels, hot games and searches.
 */
package com.hf.gameApp.mvp.contract;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hf.gameApp.adapter.SearchHistoryAdapter;
import com.hf.gameApp.db.SearchHistory;

import java.util.List;

public interface SearchHistoryContract {
    // 加载搜索历史
    List<SearchHistory> loadHistory();

    // 加载热门标签
    void loadHotLabels();

    // 加载大家都在搜的游戏
    void loadHotSearchGames();

    // 添加搜索项到历史记录
    void addHistory(String keyword);

    // 按热门标签请求分类游戏列表
    void searchByHotLabel(int playType, int gameType, int gameLabel, int rankType, int start, int end, int platformType);

    // 清空全部历史记录
    void clearAllHistory(SearchHistoryAdapter adapter);

    // 删除一条历史记录
    void deleteHistory(BaseQuickAdapter adapter, int position);

    /**
     * Searches by keyword over the result range given by start and end.
     */
    void search(String keyword, int start, int end);
}
