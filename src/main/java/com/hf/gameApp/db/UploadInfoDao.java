/*
 * Maps UploadInfo to the UPLOAD_INFO SQLite table for greenDAO. createTable and dropTable manage
 * the schema, bindValues writes the 36 persisted fields into an insert or update statement, and
 * readEntity rebuilds an entity from a cursor row. Each Properties entry's ordinal is its column's
 * position in the table and cursor, and its statement index is that ordinal plus one. Adding or
 * moving a field therefore means changing Properties, createTable, bindValues and readEntity
 * together. The transient fromDb flag takes part in none of these.
 */
package com.hf.gameApp.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.database.StandardDatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "UPLOAD_INFO".
*/
public class UploadInfoDao extends AbstractDao<UploadInfo, Long> {

    public static final String TABLENAME = "UPLOAD_INFO";

    /**
     * Properties of entity UploadInfo.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinals run from 0 to 35 in table order and are the offsets readEntity adds to its
         * cursor offset. The true flag marks _id as the primary key.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        /**
         * Declared as int.class, so queries on this property compare whole numbers; the other int
         * and long entries work the same way.
         */
        public final static Property ModuleId = new Property(1, int.class, "moduleId", false, "MODULE_ID");
        public final static Property ModuleName = new Property(2, String.class, "moduleName", false, "MODULE_NAME");
        public final static Property SubModuleId = new Property(3, int.class, "subModuleId", false, "SUB_MODULE_ID");
        public final static Property SubModuleName = new Property(4, String.class, "subModuleName", false, "SUB_MODULE_NAME");
        public final static Property OptCode = new Property(5, int.class, "optCode", false, "OPT_CODE");
        /**
         * The one long field, stored in a 64-bit INTEGER column and read back with getLong so
         * large values are not truncated.
         */
        public final static Property OptTime = new Property(6, long.class, "optTime", false, "OPT_TIME");
        public final static Property Extend1 = new Property(7, String.class, "extend1", false, "EXTEND1");
        public final static Property Extend2 = new Property(8, String.class, "extend2", false, "EXTEND2");
        public final static Property Extend3 = new Property(9, String.class, "extend3", false, "EXTEND3");
        public final static Property Extend4 = new Property(10, String.class, "extend4", false, "EXTEND4");
        public final static Property Extend5 = new Property(11, String.class, "extend5", false, "EXTEND5");
        public final static Property Extend6 = new Property(12, String.class, "extend6", false, "EXTEND6");
        public final static Property Extend7 = new Property(13, String.class, "extend7", false, "EXTEND7");
        public final static Property Extend8 = new Property(14, String.class, "extend8", false, "EXTEND8");
        public final static Property Extend9 = new Property(15, String.class, "extend9", false, "EXTEND9");
        public final static Property Extend10 = new Property(16, String.class, "extend10", false, "EXTEND10");
        public final static Property Uid = new Property(17, String.class, "uid", false, "UID");
        public final static Property Channel = new Property(18, int.class, "channel", false, "CHANNEL");
        public final static Property PlatformType = new Property(19, String.class, "platformType", false, "PLATFORM_TYPE");
        public final static Property Type = new Property(20, String.class, "type", false, "TYPE");
        public final static Property Ip = new Property(21, String.class, "ip", false, "IP");
        public final static Property AppId = new Property(22, String.class, "appId", false, "APP_ID");
        public final static Property AppToken = new Property(23, String.class, "appToken", false, "APP_TOKEN");
        public final static Property Version = new Property(24, String.class, "version", false, "VERSION");
        public final static Property VersionCode = new Property(25, int.class, "versionCode", false, "VERSION_CODE");
        public final static Property PackageName = new Property(26, String.class, "packageName", false, "PACKAGE_NAME");
        public final static Property Imei = new Property(27, String.class, "imei", false, "IMEI");
        public final static Property AndroidId = new Property(28, String.class, "androidId", false, "ANDROID_ID");
        public final static Property Mac = new Property(29, String.class, "mac", false, "MAC");
        public final static Property Brand = new Property(30, String.class, "brand", false, "BRAND");
        public final static Property Model = new Property(31, String.class, "model", false, "MODEL");
        public final static Property AndroidLevel = new Property(32, int.class, "androidLevel", false, "ANDROID_LEVEL");
        public final static Property PrePageName = new Property(33, String.class, "prePageName", false, "PRE_PAGE_NAME");
        public final static Property NowPageName = new Property(34, String.class, "nowPageName", false, "NOW_PAGE_NAME");
        /**
         * The last entry: ordinal 35 gives the table 36 columns and makes index 36 the final
         * binding.
         */
        public final static Property Sign = new Property(35, String.class, "sign", false, "SIGN");
    }

    /**
     * The second form also receives the DaoSession that owns this DAO.
     */
    public UploadInfoDao(DaoConfig config) {
        super(config);
    }

    public UploadInfoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Columns are created in Properties order. Every int or long field gets NOT NULL, because
        // a Java primitive cannot hold null, while String fields and the Long id allow NULL. With
        // ifNotExists true, the statement leaves an existing table untouched.
        db.execSQL("CREATE TABLE " + constraint + "\"UPLOAD_INFO\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"MODULE_ID\" INTEGER NOT NULL ," + // 1: moduleId
                "\"MODULE_NAME\" TEXT ," + // 2: moduleName
                "\"SUB_MODULE_ID\" INTEGER NOT NULL ," + // 3: subModuleId
                "\"SUB_MODULE_NAME\" TEXT ," + // 4: subModuleName
                "\"OPT_CODE\" INTEGER NOT NULL ," + // 5: optCode
                "\"OPT_TIME\" INTEGER NOT NULL ," + // 6: optTime
                "\"EXTEND1\" TEXT ," + // 7: extend1
                "\"EXTEND2\" TEXT ," + // 8: extend2
                "\"EXTEND3\" TEXT ," + // 9: extend3
                "\"EXTEND4\" TEXT ," + // 10: extend4
                "\"EXTEND5\" TEXT ," + // 11: extend5
                "\"EXTEND6\" TEXT ," + // 12: extend6
                "\"EXTEND7\" TEXT ," + // 13: extend7
                "\"EXTEND8\" TEXT ," + // 14: extend8
                "\"EXTEND9\" TEXT ," + // 15: extend9
                "\"EXTEND10\" TEXT ," + // 16: extend10
                "\"UID\" TEXT ," + // 17: uid
                "\"CHANNEL\" INTEGER NOT NULL ," + // 18: channel
                "\"PLATFORM_TYPE\" TEXT ," + // 19: platformType
                "\"TYPE\" TEXT ," + // 20: type
                "\"IP\" TEXT ," + // 21: ip
                "\"APP_ID\" TEXT ," + // 22: appId
                "\"APP_TOKEN\" TEXT ," + // 23: appToken
                "\"VERSION\" TEXT ," + // 24: version
                "\"VERSION_CODE\" INTEGER NOT NULL ," + // 25: versionCode
                "\"PACKAGE_NAME\" TEXT ," + // 26: packageName
                "\"IMEI\" TEXT ," + // 27: imei
                "\"ANDROID_ID\" TEXT ," + // 28: androidId
                "\"MAC\" TEXT ," + // 29: mac
                "\"BRAND\" TEXT ," + // 30: brand
                "\"MODEL\" TEXT ," + // 31: model
                "\"ANDROID_LEVEL\" INTEGER NOT NULL ," + // 32: androidLevel
                "\"PRE_PAGE_NAME\" TEXT ," + // 33: prePageName
                "\"NOW_PAGE_NAME\" TEXT ," + // 34: nowPageName
                "\"SIGN\" TEXT);"); // 35: sign
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a table that is not there makes the SQL statement fail.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"UPLOAD_INFO\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, UploadInfo entity) {
        // Cleared first so that a reused statement does not keep the previous entity's values;
        // every String skipped below is then bound as NULL.
        stmt.clearBindings();

        Long id = entity.getId();
        // A null id leaves index 1 unbound, so SQLite assigns the next AUTOINCREMENT key on
        // insert. A set id writes that exact key.
        if (id != null) {
            stmt.bindLong(1, id);
        }
        // Primitive fields are always bound, with no null check, to match their NOT NULL columns.
        // moduleId has ordinal 1 and goes to index 2.
        stmt.bindLong(2, entity.getModuleId());

        String moduleName = entity.getModuleName();
        if (moduleName != null) {
            stmt.bindString(3, moduleName);
        }
        stmt.bindLong(4, entity.getSubModuleId());

        String subModuleName = entity.getSubModuleName();
        if (subModuleName != null) {
            stmt.bindString(5, subModuleName);
        }
        stmt.bindLong(6, entity.getOptCode());
        // optTime is bound as a long without narrowing, so its full value reaches the column.
        stmt.bindLong(7, entity.getOptTime());

        // Each String follows the same pattern at ordinal plus one. For example, extend1 has
        // ordinal 7 and goes to index 8, and extend10 has ordinal 16 and goes to index 17.
        String extend1 = entity.getExtend1();
        if (extend1 != null) {
            stmt.bindString(8, extend1);
        }

        String extend2 = entity.getExtend2();
        if (extend2 != null) {
            stmt.bindString(9, extend2);
        }

        String extend3 = entity.getExtend3();
        if (extend3 != null) {
            stmt.bindString(10, extend3);
        }

        String extend4 = entity.getExtend4();
        if (extend4 != null) {
            stmt.bindString(11, extend4);
        }

        String extend5 = entity.getExtend5();
        if (extend5 != null) {
            stmt.bindString(12, extend5);
        }

        String extend6 = entity.getExtend6();
        if (extend6 != null) {
            stmt.bindString(13, extend6);
        }

        String extend7 = entity.getExtend7();
        if (extend7 != null) {
            stmt.bindString(14, extend7);
        }

        String extend8 = entity.getExtend8();
        if (extend8 != null) {
            stmt.bindString(15, extend8);
        }

        String extend9 = entity.getExtend9();
        if (extend9 != null) {
            stmt.bindString(16, extend9);
        }

        String extend10 = entity.getExtend10();
        if (extend10 != null) {
            stmt.bindString(17, extend10);
        }

        String uid = entity.getUid();
        if (uid != null) {
            stmt.bindString(18, uid);
        }
        // channel sits between uid and platformType, so its index is 19; reordering fields would
        // shift every later index.
        stmt.bindLong(19, entity.getChannel());

        String platformType = entity.getPlatformType();
        if (platformType != null) {
            stmt.bindString(20, platformType);
        }

        String type = entity.getType();
        if (type != null) {
            stmt.bindString(21, type);
        }

        String ip = entity.getIp();
        if (ip != null) {
            stmt.bindString(22, ip);
        }

        String appId = entity.getAppId();
        if (appId != null) {
            stmt.bindString(23, appId);
        }

        String appToken = entity.getAppToken();
        if (appToken != null) {
            stmt.bindString(24, appToken);
        }

        String version = entity.getVersion();
        if (version != null) {
            stmt.bindString(25, version);
        }
        // versionCode is an int bound at index 26, right after the version string at 25.
        stmt.bindLong(26, entity.getVersionCode());

        String packageName = entity.getPackageName();
        if (packageName != null) {
            stmt.bindString(27, packageName);
        }

        String imei = entity.getImei();
        if (imei != null) {
            stmt.bindString(28, imei);
        }

        String androidId = entity.getAndroidId();
        if (androidId != null) {
            stmt.bindString(29, androidId);
        }

        String mac = entity.getMac();
        if (mac != null) {
            stmt.bindString(30, mac);
        }

        String brand = entity.getBrand();
        if (brand != null) {
            stmt.bindString(31, brand);
        }

        String model = entity.getModel();
        if (model != null) {
            stmt.bindString(32, model);
        }
        // androidLevel is the last primitive, at index 33. Everything after it is a nullable
        // String.
        stmt.bindLong(33, entity.getAndroidLevel());

        String prePageName = entity.getPrePageName();
        if (prePageName != null) {
            stmt.bindString(34, prePageName);
        }

        String nowPageName = entity.getNowPageName();
        if (nowPageName != null) {
            stmt.bindString(35, nowPageName);
        }

        // sign is the final binding, at index 36, which matches ordinal 35.
        String sign = entity.getSign();
        if (sign != null) {
            stmt.bindString(36, sign);
        }
    }

    /** Same bindings as above, through the greenDAO wrapper of the raw statement. */
    @Override
    protected final void bindValues(SQLiteStatement stmt, UploadInfo entity) {
        bindValues(new StandardDatabaseStatement(stmt), entity);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is where this entity's columns start in the cursor, so the key is at offset + 0
        // and may be null.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public UploadInfo readEntity(Cursor cursor, int offset) {
        // Creates an empty entity with the no-argument constructor and lets the three-argument
        // readEntity fill every column. fromDb stays false.
        UploadInfo entity = new UploadInfo();
        readEntity(cursor, entity, offset);
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, UploadInfo entity, int offset) {
        // Each column is read at offset plus its ordinal, so with offset 2 the uid comes from
        // column 19. The id and String columns go through isNull so that SQL NULL becomes Java
        // null; int and long columns are read directly because they are NOT NULL.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setModuleId(cursor.getInt(offset + 1));
        entity.setModuleName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setSubModuleId(cursor.getInt(offset + 3));
        entity.setSubModuleName(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setOptCode(cursor.getInt(offset + 5));
        // Read with getLong so that optTime keeps its full 64-bit value.
        entity.setOptTime(cursor.getLong(offset + 6));
        entity.setExtend1(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setExtend2(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setExtend3(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setExtend4(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setExtend5(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setExtend6(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setExtend7(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setExtend8(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setExtend9(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setExtend10(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
        entity.setUid(cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17));
        entity.setChannel(cursor.getInt(offset + 18));
        entity.setPlatformType(cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19));
        entity.setType(cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20));
        entity.setIp(cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21));
        entity.setAppId(cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22));
        entity.setAppToken(cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23));
        entity.setVersion(cursor.isNull(offset + 24) ? null : cursor.getString(offset + 24));
        entity.setVersionCode(cursor.getInt(offset + 25));
        entity.setPackageName(cursor.isNull(offset + 26) ? null : cursor.getString(offset + 26));
        entity.setImei(cursor.isNull(offset + 27) ? null : cursor.getString(offset + 27));
        entity.setAndroidId(cursor.isNull(offset + 28) ? null : cursor.getString(offset + 28));
        entity.setMac(cursor.isNull(offset + 29) ? null : cursor.getString(offset + 29));
        entity.setBrand(cursor.isNull(offset + 30) ? null : cursor.getString(offset + 30));
        entity.setModel(cursor.isNull(offset + 31) ? null : cursor.getString(offset + 31));
        entity.setAndroidLevel(cursor.getInt(offset + 32));
        entity.setPrePageName(cursor.isNull(offset + 33) ? null : cursor.getString(offset + 33));
        entity.setNowPageName(cursor.isNull(offset + 34) ? null : cursor.getString(offset + 34));
        // The last column read. The cursor must hold all 36 columns starting at offset, or this
        // position is out of range.
        entity.setSign(cursor.isNull(offset + 35) ? null : cursor.getString(offset + 35));
    }

    /**
     * Called after an insert with the new row id. Writing it into the entity sets the key that
     * UploadTask later deletes by after a successful resend.
     */
    @Override
    protected final Long updateKeyAfterInsert(UploadInfo entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(UploadInfo entity) {
        // A null entity gives a null key rather than throwing.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(UploadInfo entity) {
        // Returns false while the id is still null, as it is for a fresh event that was never
        // inserted.
        return entity.getId() != null;
    }

    /**
     * Returning true allows the DAO to update existing rows in place from a changed entity.
     */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
}
