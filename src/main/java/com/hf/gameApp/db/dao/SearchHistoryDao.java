/*
 * Moves a repeated search key to the newest position. save removes the most recent row with the
 * same key before storing the record. The query methods read rows by descending id, newest first,
 * optionally filtered by key and capped by a count.
 */
package com.hf.gameApp.db.dao;

import android.util.Log;

import com.hf.gameApp.base.BaseApplication;
import com.hf.gameApp.db.SearchHistory;
import com.hf.gameApp.db.SearchHistoryDao.Properties;
import com.hf.gameApp.utils.CommonUtils;

import java.util.List;

public class SearchHistoryDao {
    public static void save(SearchHistory record) {
        SearchHistory searchHistory = queryLast(record.getSearchKey());
        if (CommonUtils.isEmpty(searchHistory)) {
            BaseApplication.getDaoSession().getSearchHistoryDao().save(record);
        } else {
            // When the record has no id, deleting then saving gives the key a new, higher id and
            // moves it to the front of queryLimitDesc. Only the newest older duplicate is removed.
            delele(record.getSearchKey());
            BaseApplication.getDaoSession().getSearchHistoryDao().save(record);
        }
    }

    /**
     * 查询重复的字段,删除旧的
     */
    public static void delele(String key) {
        // Expects a row for key to exist, as save checks first; otherwise queryLast returns null
        // and getId fails.
        SearchHistory searchHistory = queryLast(key);
        Long id = searchHistory.getId();
        BaseApplication.getDaoSession().getSearchHistoryDao().deleteByKey(id);
    }

    /**
     * 查询重复的字段
     */
    public static SearchHistory queryLast(String key) {
        List<SearchHistory> searchHistories = BaseApplication.getDaoSession().getSearchHistoryDao().queryBuilder().where(Properties.Searchkey.eq((Object) key))
                .orderDesc(Properties.Id).list();
        if (CommonUtils.isEmpty(searchHistories)) {
            Log.d("SearchHistoryDao", "数据不存在");
            return null;
        } else
            return searchHistories.get(0);
    }

    /**
     * 全部删除
     */
    public static void deleteAll() {
        BaseApplication.getDaoSession().getSearchHistoryDao().deleteAll();
    }


    public static List<SearchHistory> queryLimitBySearchKey(String key, int maxcount) {
        return BaseApplication.getDaoSession().getSearchHistoryDao().queryBuilder().where(Properties.Searchkey.eq((Object) key)).orderDesc(Properties.Id).limit(maxcount).list();

    }

    public static List<SearchHistory> queryLimitDesc(int maxcount) {
        return BaseApplication.getDaoSession().getSearchHistoryDao().queryBuilder().orderDesc(Properties.Id).limit(maxcount).list();
    }
}
