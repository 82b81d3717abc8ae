/*
 * Locates the app's cache folder on external storage and creates it on demand.
 */
package com.melritix.trip.utils;

import android.os.Environment;

import java.io.File;

public class SaveCacheUtils {
	/**
	 * Built once at class load and not final, so assigning it before createCacheDirectory changes
	 * where the folder is made.
	 */
	public static String CACHE_DIRECTORY = (Environment.getExternalStorageDirectory() + File.separator + "ct_trip"
			+ File.separator + "cache");
	
	/***
	 * sd卡是否可用
	 */
	public static boolean isSDCardAvilable() {
		return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
	}

	public static void createCacheDirectory() {
		//判断当前缓存地址是否存在，不存在就创建
		File file = new File(CACHE_DIRECTORY);
		if (!file.exists()) {
			file.mkdirs();
		}
	}
}
