/*
 * Forwards to com.melritix.utils.common.MetaDataUtil for the application's manifest meta-data.
 * getMetaString differs from that class's getString by returning "" instead of null.
 */
package com.melritix.utils.system;

import android.content.Context;

/**
 * Reads the application's meta-data (hybrid shell pages).
 */
public final class MetaDataUtil {

	private MetaDataUtil() {
	}

	public static Object getMetaData(Context context, String name) {
		return com.melritix.utils.common.MetaDataUtil.getMetaData(context, name);
	}

	/**
	 * "" when there is no value.
	 */
	public static String getMetaString(Context context, String name) {
		Object value = getMetaData(context, name);
		return value == null ? "" : value.toString();
	}

	public static int getMetaInt(Context context, String name) {
		// Gives 0 when the value is missing or cannot be read as a number.
		return com.melritix.utils.common.MetaDataUtil.getInt(context, name);
	}
}
