/*
 * Provides one process-wide SQLiteOpenHelper for database file ua.db in a hidden .ua directory
 * under the app's databases folder. The context is wrapped in DatabaseContext so that path
 * resolution and opening go through it, and table, index and view creation and upgrades run in
 * native methods.
 */
package com.app.cache;

import a.does.not.Exists0;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.os.Build;

import com.ali.fixHelper;

final class CacheDbHelper extends SQLiteOpenHelper {
	static {
		fixHelper.fixfunc(new int[] { 21674, 21675, 21676, 21677, 21678, 21679, 21680, 21681 });
		if (Build.VERSION.SDK_INT <= 0) {
			Exists0.class.toString();
		}
	}

	private static Context appContext = null;
	private String path;

	/**
	 * Only the first call picks the path, because the holder class initializes on first access;
	 * later calls overwrite appContext but still return the same instance.
	 */
	public static synchronized CacheDbHelper getInstance(Context context) {
		appContext = context;
		return InstanceHolder.INSTANCE;
	}

	private static final class InstanceHolder {
		/**
		 * For package com.example.app the directory is /data/data/com.example.app/databases/.ua/.
		 */
		private static final CacheDbHelper INSTANCE = new CacheDbHelper(CacheDbHelper.appContext, "/data/data/" + appContext.getPackageName() + "/databases/.ua/", "ua.db");
	}

	private CacheDbHelper(Context context, String name) {
		super(context, name, null, 1);
	}

	private CacheDbHelper(Context context, String path, String name) {
		super(new DatabaseContext(context, path), name, null, 1);
		this.path = path;
	}

	@Override
	public final native void onCreate(SQLiteDatabase db);

	@Override
	public final native void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion);

	private native void createTables(SQLiteDatabase sdb);

	private native void createIndexes(SQLiteDatabase sdb);

	private native void createViews(SQLiteDatabase sdb);

}
