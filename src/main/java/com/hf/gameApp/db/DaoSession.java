package com.hf.gameApp.db;

import java.util.Map;

import org.greenrobot.a.c_2;
import org.greenrobot.a.e.d_2;
import org.greenrobot.a.f.a_2;

/**
 * Holds one DAO per table, each built on its own copy of the matching config from the master's
 * map.
 */
public class DaoSession extends c_2 {

    private final a_2 downloadRecordDaoConfig;
    private final a_2 searchHistoryDaoConfig;
    private final a_2 uploadInfoDaoConfig;

    private final DownloadRecordDao downloadRecordDao;
    private final SearchHistoryDao searchHistoryDao;
    private final UploadInfoDao uploadInfoDao;

    public DaoSession(org.greenrobot.a.d.a_2 db, d_2 type, Map<Class<? extends org.greenrobot.a.a_2<?, ?>>, a_2>
            daoConfigMap) {
        super(db);

        // get returns null for a class DaoMaster did not register, and the chained call then
        // throws NullPointerException.
        downloadRecordDaoConfig = daoConfigMap.get(DownloadRecordDao.class).a();
        downloadRecordDaoConfig.a(type);

        searchHistoryDaoConfig = daoConfigMap.get(SearchHistoryDao.class).a();
        searchHistoryDaoConfig.a(type);

        uploadInfoDaoConfig = daoConfigMap.get(UploadInfoDao.class).a();
        uploadInfoDaoConfig.a(type);

        // The DAOs are built only after every config has been given the session type.
        downloadRecordDao = new DownloadRecordDao(downloadRecordDaoConfig, this);
        searchHistoryDao = new SearchHistoryDao(searchHistoryDaoConfig, this);
        uploadInfoDao = new UploadInfoDao(uploadInfoDaoConfig, this);

        registerDao(DownloadRecord.class, downloadRecordDao);
        registerDao(SearchHistory.class, searchHistoryDao);
        registerDao(UploadInfo.class, uploadInfoDao);
    }
    
    /**
     * All three configs are handled here, so a table added later must be listed too.
     */
    public void clear() {
        downloadRecordDaoConfig.c();
        searchHistoryDaoConfig.c();
        uploadInfoDaoConfig.c();
    }

    public DownloadRecordDao getDownloadRecordDao() {
        return downloadRecordDao;
    }

    public SearchHistoryDao getSearchHistoryDao() {
        return searchHistoryDao;
    }

    public UploadInfoDao getUploadInfoDao() {
        return uploadInfoDao;
    }

}
