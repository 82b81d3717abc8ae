/*
 * Hands out a single DatabaseManager bound to the CacheDbHelper singleton, with opening and
 * closing of the shared database done in native methods that have two atomic counters and a cached
 * database field available.
 */
package com.app.cache;

import a.does.not.Exists0;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.os.Build;

import com.ali.fixHelper;

import java.util.concurrent.atomic.AtomicInteger;

final class DatabaseManager {

	static {
		fixHelper.fixfunc(new int[] { 21606, 21607, 21608 });
		if (Build.VERSION.SDK_INT <= 0) {
			Exists0.class.toString();
		}
	}

	private static DatabaseManager instance;

	private static SQLiteOpenHelper helper;

	private AtomicInteger openCount;

	private AtomicInteger closeCount;

	private SQLiteDatabase database;

	/**
	 * Only the first context reaching this matters, and the helper singleton likewise keeps the
	 * context from its own first call.
	 */
	private static synchronized void initialize(Context context) {
		if (instance == null) {
			instance = new DatabaseManager();
			helper = CacheDbHelper.getInstance(context);
		}
	}

	public static synchronized DatabaseManager getInstance(Context context) {
		if (instance == null) {
			initialize(context);
		}
		return instance;
	}

	DatabaseManager() {

	}

	// 获得SQLiteDatabase对象
	public final native SQLiteDatabase openDatabase();

	// 关闭数据库
	public final native void closeDatabase();

}
