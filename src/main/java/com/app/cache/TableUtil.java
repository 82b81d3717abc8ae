/*
 * Checks whether a named table exists by counting matching rows in sqlite_master, and any
 * exception yields false.
 */
package com.app.cache;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.networkbench.agent.impl.instrumentation.NBSSQLiteInstrumentation;

final class TableUtil {

	public static boolean tableExists(final String table, final SQLiteDatabase db) {
		Cursor cursor = null;
		boolean exists = false;
		try {
			String sql = "select count(*) as c from sqlite_master where type ='table' and name =? ";
			// Trimming lets " users " match table users; a null name throws here, so the catch
			// returns false and finally skips the close.
			String[] args = new String[] { table.trim() };
			if (!(db instanceof SQLiteDatabase)) {
				cursor = db.rawQuery(sql, args);
			} else {
				cursor = NBSSQLiteInstrumentation.rawQuery(db, sql, args);
			}
			if (cursor.moveToNext() && cursor.getInt(0) > 0) {
				exists = true;
			}
		} catch (Exception e) {
			return exists;
		} finally {
			if (cursor != null) {
				cursor.close();
			}
		}
		return exists;
	}

}
