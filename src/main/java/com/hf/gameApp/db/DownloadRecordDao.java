/*
 * Maps DownloadRecord to the DOWNLOAD_RECORD SQLite table for greenDAO. createTable and dropTable
 * manage the schema, bindValues writes an entity into an insert or update statement, and readKey
 * and readEntity rebuild it from a cursor row. Each Properties entry's ordinal is its column's
 * position in the table and in the cursor, and its bindValues index is that ordinal plus one, so
 * all three must change together. After an insert, updateKeyAfterInsert puts the new row id into
 * the entity.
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
 * DAO for table "DOWNLOAD_RECORD".
*/
public class DownloadRecordDao extends AbstractDao<DownloadRecord, Long> {

    public static final String TABLENAME = "DOWNLOAD_RECORD";

    /**
     * Properties of entity DownloadRecord.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinals run from 0 to 9 in table order. The true flag marks _id as the primary key.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property PkgName = new Property(1, String.class, "pkgName", false, "PKG_NAME");
        public final static Property AppName = new Property(2, String.class, "appName", false, "APP_NAME");
        public final static Property AppIcon = new Property(3, String.class, "appIcon", false, "APP_ICON");
        public final static Property AppSize = new Property(4, String.class, "appSize", false, "APP_SIZE");
        public final static Property Url = new Property(5, String.class, "url", false, "URL");
        public final static Property GameId = new Property(6, int.class, "gameId", false, "GAME_ID");
        public final static Property GameType = new Property(7, String.class, "gameType", false, "GAME_TYPE");
        public final static Property Status = new Property(8, int.class, "status", false, "STATUS");
        public final static Property NeedWifiDownload = new Property(9, int.class, "needWifiDownload", false, "NEED_WIFI_DOWNLOAD");
    }

    public DownloadRecordDao(DaoConfig config) {
        super(config);
    }

    public DownloadRecordDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Columns are created in Properties order. The three int fields get NOT NULL because a
        // Java int cannot hold null, while the String fields and the Long id may be NULL. With
        // ifNotExists true, the statement leaves an existing table untouched.
        db.execSQL("CREATE TABLE " + constraint + "\"DOWNLOAD_RECORD\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"PKG_NAME\" TEXT ," + // 1: pkgName
                "\"APP_NAME\" TEXT ," + // 2: appName
                "\"APP_ICON\" TEXT ," + // 3: appIcon
                "\"APP_SIZE\" TEXT ," + // 4: appSize
                "\"URL\" TEXT ," + // 5: url
                "\"GAME_ID\" INTEGER NOT NULL ," + // 6: gameId
                "\"GAME_TYPE\" TEXT ," + // 7: gameType
                "\"STATUS\" INTEGER NOT NULL ," + // 8: status
                "\"NEED_WIFI_DOWNLOAD\" INTEGER NOT NULL);"); // 9: needWifiDownload
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"DOWNLOAD_RECORD\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, DownloadRecord entity) {
        // Cleared first so that a reused statement does not carry over values from the previous
        // entity; any field skipped below is then bound as NULL.
        stmt.clearBindings();

        Long id = entity.getId();
        // A null id leaves the key unbound, so SQLite assigns the next AUTOINCREMENT value on
        // insert.
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String pkgName = entity.getPkgName();
        if (pkgName != null) {
            stmt.bindString(2, pkgName);
        }

        String appName = entity.getAppName();
        if (appName != null) {
            stmt.bindString(3, appName);
        }

        String appIcon = entity.getAppIcon();
        if (appIcon != null) {
            stmt.bindString(4, appIcon);
        }

        String appSize = entity.getAppSize();
        if (appSize != null) {
            stmt.bindString(5, appSize);
        }

        String url = entity.getUrl();
        if (url != null) {
            stmt.bindString(6, url);
        }
        // The int fields are always bound, with no null check, to match their NOT NULL columns.
        // For example, status has ordinal 8 and goes to index 9.
        stmt.bindLong(7, entity.getGameId());

        String gameType = entity.getGameType();
        if (gameType != null) {
            stmt.bindString(8, gameType);
        }
        stmt.bindLong(9, entity.getStatus());
        stmt.bindLong(10, entity.getNeedWifiDownload());
    }

    /** Same bindings as above, through the greenDAO wrapper of the raw statement. */
    @Override
    protected final void bindValues(SQLiteStatement stmt, DownloadRecord entity) {
        bindValues(new StandardDatabaseStatement(stmt), entity);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is where this entity's columns begin in the cursor, so the key is at offset + 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public DownloadRecord readEntity(Cursor cursor, int offset) {
        DownloadRecord entity = new DownloadRecord();
        readEntity(cursor, entity, offset);
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, DownloadRecord entity, int offset) {
        // Each column is read at offset plus its ordinal, so with offset 3 the url comes from
        // column 8. The id and String columns go through isNull so that SQL NULL becomes Java
        // null; int columns are read directly because they are NOT NULL.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setPkgName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setAppName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setAppIcon(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setAppSize(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setUrl(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setGameId(cursor.getInt(offset + 6));
        entity.setGameType(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setStatus(cursor.getInt(offset + 8));
        entity.setNeedWifiDownload(cursor.getInt(offset + 9));
    }

    /**
     * Called after an insert with the new row id. Writing the id into the entity makes hasKey true
     * and lets a later update or delete find the row.
     */
    @Override
    protected final Long updateKeyAfterInsert(DownloadRecord entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(DownloadRecord entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(DownloadRecord entity) {
        // Returns false while the id is still null, as it is for an entity not yet inserted.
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
