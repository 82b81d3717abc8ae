package com.melritix.utils.common;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

/**
 * Reads the application's meta-data from the manifest.
 */
public final class MetaDataUtil {

	private MetaDataUtil() {
	}

	/**
	 * The value under name, or null when there is none.
	 */
	public static Object getMetaData(Context context, String name) {
		try {
			ApplicationInfo info = context.getPackageManager().getApplicationInfo(context.getPackageName(),
					PackageManager.GET_META_DATA);
			Bundle metaData = info.metaData;
			return metaData == null ? null : metaData.get(name);
		} catch (PackageManager.NameNotFoundException e) {
			return null;
		}
	}

	public static String getString(Context context, String name) {
		Object value = getMetaData(context, name);
		return value == null ? null : value.toString();
	}

	/**
	 * 0 when the value is missing or not a number.
	 */
	public static int getInt(Context context, String name) {
		Object value = getMetaData(context, name);
		if (value instanceof Number) {
			return ((Number) value).intValue();
		}
		try {
			return value == null ? 0 : Integer.parseInt(value.toString());
		} catch (NumberFormatException e) {
			return 0;
		}
	}
}
