/*
 * Holds one DAO per entity table for a single unit of work. The constructor copies each registered
 * DaoConfig, gives the copy its own identity scope of the requested type, builds the DAO on it and
 * registers it under its entity class. Generic session calls can then find the right DAO by entity
 * type. The config map comes from the DaoMaster that created the session, which must have
 * registered all three DAO classes.
 */
package com.hf.gameApp.db;

import java.util.Map;

import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

public class DaoSession extends AbstractDaoSession {

    private final DaoConfig downloadRecordDaoConfig;
    private final DaoConfig searchHistoryDaoConfig;
    private final DaoConfig uploadInfoDaoConfig;

    private final DownloadRecordDao downloadRecordDao;
    private final SearchHistoryDao searchHistoryDao;
    private final UploadInfoDao uploadInfoDao;

    public DaoSession(org.greenrobot.greendao.database.Database db, IdentityScopeType type, Map<Class<? extends org.greenrobot.greendao.AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        // Cloning keeps this session's entity cache separate from other sessions built from the
        // same master; a class missing from the map would throw here.
        downloadRecordDaoConfig = daoConfigMap.get(DownloadRecordDao.class).clone();
        downloadRecordDaoConfig.initIdentityScope(type);

        searchHistoryDaoConfig = daoConfigMap.get(SearchHistoryDao.class).clone();
        searchHistoryDaoConfig.initIdentityScope(type);

        uploadInfoDaoConfig = daoConfigMap.get(UploadInfoDao.class).clone();
        uploadInfoDaoConfig.initIdentityScope(type);

        downloadRecordDao = new DownloadRecordDao(downloadRecordDaoConfig, this);
        searchHistoryDao = new SearchHistoryDao(searchHistoryDaoConfig, this);
        uploadInfoDao = new UploadInfoDao(uploadInfoDaoConfig, this);

        registerDao(DownloadRecord.class, downloadRecordDao);
        registerDao(SearchHistory.class, searchHistoryDao);
        registerDao(UploadInfo.class, uploadInfoDao);
    }
    
    /**
     * Empties only the cached entities; rows in the database are left untouched.
     */
    public void clear() {
        downloadRecordDaoConfig.clearIdentityScope();
        searchHistoryDaoConfig.clearIdentityScope();
        uploadInfoDaoConfig.clearIdentityScope();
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
