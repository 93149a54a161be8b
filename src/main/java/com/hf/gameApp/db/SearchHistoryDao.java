/*
 * Maps SearchHistory objects to rows of the SEARCH_HISTORY table, which has an autoincrement _id
 * key and a nullable SEARCHKEY text column. Writes bind the entity's two fields into a prepared
 * statement. Reads build or refill an entity from a cursor starting at a column offset. After an
 * insert, the generated row id is written back onto the entity. The library's generic methods call
 * these hooks, so the column order here must match both the Properties ordinals and the CREATE
 * TABLE statement.
 */
package com.hf.gameApp.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.Property;

/** 
 * DAO for table "SEARCH_HISTORY".
*/
public class SearchHistoryDao extends AbstractDao<SearchHistory, Long> {

    public static final String TABLENAME = "SEARCH_HISTORY";

    /**
     * Properties of entity SearchHistory.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 is the key, stored in the _id column; the ordinals are the cursor positions
         * that readEntity adds to its offset.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Searchkey = new Property(1, String.class, "searchkey", false, "SEARCHKEY");
    };


    public SearchHistoryDao(org.greenrobot.greendao.internal.DaoConfig config) {
        super(config);
    }
    
    public SearchHistoryDao(org.greenrobot.greendao.internal.DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(org.greenrobot.greendao.database.Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"SEARCH_HISTORY\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"SEARCHKEY\" TEXT);"); // 1: searchkey
    }

    /** Drops the underlying database table. */
    public static void dropTable(org.greenrobot.greendao.database.Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"SEARCH_HISTORY\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, SearchHistory entity) {
        // Statements are reused, so old bindings are cleared first. A null field then stays
        // unbound and is written as SQL NULL, which for a null id lets SQLite assign the next key.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            // Bind indexes start at 1, so ordinal 0 binds to index 1 and ordinal 1 to index 2.
            stmt.bindLong(1, id);
        }
 
        String searchkey = entity.getSearchkey();
        if (searchkey != null) {
            stmt.bindString(2, searchkey);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, SearchHistory entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String searchkey = entity.getSearchkey();
        if (searchkey != null) {
            stmt.bindString(2, searchkey);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The offset lets these columns start later in the cursor; with offset 3 the key comes
        // from column 3 and the search key from column 4.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public SearchHistory readEntity(Cursor cursor, int offset) {
        SearchHistory entity = new SearchHistory( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1) // searchkey
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, SearchHistory entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setSearchkey(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(SearchHistory entity, long rowId) {
        // Stores SQLite's generated row id as the key, so an entity inserted with a null id
        // carries its new id afterwards.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(SearchHistory entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(SearchHistory entity) {
        // The library's save uses this to choose between update and insert; unlike getKey, it
        // expects a non-null entity.
        return entity.getId() != null;
    }

    @Override    
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
