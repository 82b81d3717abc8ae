/*
 * Wraps an app context and keeps the directory it was built with, while native overrides handle
 * database path lookup and opening.
 */
package com.app.cache;

import a.does.not.Exists0;

import android.content.Context;
import android.content.ContextWrapper;
import android.database.sqlite.SQLiteDatabase;
import android.os.Build;

import com.ali.fixHelper;

import java.io.File;

/**
 * 重写数据库路径与打开方式的 ContextWrapper
 */
final class DatabaseContext extends ContextWrapper {
	static {
		fixHelper.fixfunc(new int[] { 21784, 21785, 21786 });
		if (Build.VERSION.SDK_INT <= 0) {
			Exists0.class.toString();
		}
	}

	/**
	 * Holds a directory path, not a file name; CacheDbHelper passes its .ua directory here.
	 */
	private String name;

	public DatabaseContext(Context base, String name) {
		super(base);
		this.name = name;
	}

	@Override
	public final native File getDatabasePath(String name);

	@Override
	public final native SQLiteDatabase openOrCreateDatabase(String name, int mode, SQLiteDatabase.CursorFactory factory);
}
