package com.hf.gameApp.mvp.contract;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hf.gameApp.adapter.SearchHistoryAdapter;
import com.hf.gameApp.db.SearchHistory;

import java.util.List;

public interface SearchHistoryContract {
    // 加载搜索历史
    List<SearchHistory> loadHistory();

    // 隐藏历史列表
    void hideHistory();

    // 清空历史记录
    void clearHistory();

    // 添加搜索项到历史记录
    void addHistory(String item);

    // 应用布局
    void applyLayout(int width, int left, int top, int right, int bottom, int order, int id);

    // 设置适配器
    void setAdapter(SearchHistoryAdapter adapter);

    // 绑定历史列表适配器
    void bindAdapter(BaseQuickAdapter adapter, int type);

    void search(String item, int position, int count);
}
