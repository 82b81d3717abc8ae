/*
 * Keeps cookie data in static fields for use across the process. One is a raw cookie string,
 * stored and returned as given. The other is a session cookie read from the WebView's local SQLite
 * cookie table. The lookup opens that database read-only, turns each JSESSIONID row into a cookie
 * object, and closes the cursor and the database before it returns.
 */
package com.melritix.ct_trip.utils.net;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.networkbench.agent.impl.instrumentation.NBSSQLiteInstrumentation;

import java.io.File;
import java.util.Date;

import org.apache.http.cookie.Cookie;
import org.apache.http.impl.cookie.BasicClientCookie2;

/**
 * Cookie管理类,用于一次性获取cookie并在程序中使用的工具类
 * 
 * cookie保存在webview database
 */
public class CookieCenter
{
	@SuppressWarnings("unused")
	private final static String TAG = "CookieCenter";

	private static String allCookie;
	/**
	 * Holds the last session cookie found. It keeps the value from an earlier call when a later
	 * lookup finds no rows or fails.
	 */
	private static Cookie sessionCookie = null;

	public static void saveAllCookie(Context context,String cookie)
	{
		allCookie = cookie;
	}
	public static String getAllCookie()
	{
		return allCookie;
	}
	/**
	 * Returns the cookie from the last matching row. When no row matches or any error occurs, it
	 * returns the previously cached cookie, which is null at first.
	 */
	public static Cookie getSessionfromWebViewDB(Context context)
	{
		SQLiteDatabase db = null;
		Cursor cursor = null;
		try
		{
			File dbFile = context.getDatabasePath("webview.db");
			db = SQLiteDatabase.openDatabase(dbFile.getAbsolutePath(), null, SQLiteDatabase.OPEN_READONLY);
			
			String columns[] = { "name", "value", "domain", "path", "expires", "secure" };
			String selection = "name=?";
			String selectionArgs[] = new String[] { "JSESSIONID" };
			
			cursor = null;
			if(db instanceof SQLiteDatabase){
				cursor = NBSSQLiteInstrumentation.query(db, true, "cookies", columns, selection, selectionArgs, null, null, null, null);
			}else{
			    cursor = db.query(true, "cookies", columns, selection, selectionArgs, null, null, null, null);
			}
			if (cursor != null)
			{
				while (cursor.moveToNext())
				{
					BasicClientCookie2 c = new BasicClientCookie2(cursor.getString(cursor.getColumnIndex("name")), cursor.getString(cursor.getColumnIndex("value")));
					c.setDomain(cursor.getString(cursor.getColumnIndex("domain")));
					c.setPath(cursor.getString(cursor.getColumnIndex("path")));
					c.setVersion(0);
					long expires = cursor.getLong(cursor.getColumnIndex("expires"));//在sqlite存储的格式是毫秒
					c.setExpiryDate(new Date(expires));
					// Any nonzero stored value counts as secure.
					boolean secure = cursor.getInt(cursor.getColumnIndex("secure")) == 0 ? false : true;
					c.setSecure(secure);
					
					sessionCookie = c;
					new StringBuilder().append("webview session:").append(c.toString());
				}
			}
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		finally
		{
			// These calls run in finally, so they run on both success and failure. Each helper
			// accepts null, which is the case when opening the database throws.
			closeCursor(cursor);
			closeDB(db);
		}
		return sessionCookie;
	}
	private static void closeCursor(Cursor cursor)
	{
		try
		{
			if (cursor != null)
			{
				cursor.close();
			}
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
	}

	private static void closeDB(SQLiteDatabase db)
	{
		try
		{
			if (db != null)
			{
				db.close();
			}
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
	}
	
}
