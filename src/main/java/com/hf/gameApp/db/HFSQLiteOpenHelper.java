/*
 * Opens the database with the shared schema and, unlike DevOpenHelper, passes upgrades to the
 * library base class instead of dropping and recreating tables.
 */
package com.hf.gameApp.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

/**
 * GreenDao 数据库升级
 * 
 */
public class HFSQLiteOpenHelper extends DaoMaster.OpenHelper{

	public HFSQLiteOpenHelper(Context context, String name,
							  SQLiteDatabase.CursorFactory factory) {
		super(context, name, factory);
	}
	@Override
	public void onUpgrade(org.greenrobot.greendao.database.Database db, int oldVersion, int newVersion) {
		super.onUpgrade(db, oldVersion, newVersion);
	}
}
