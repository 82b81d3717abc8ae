/*
 * Looks up one key in the appConfig.properties asset, opening and parsing the file again on every
 * call.
 */
package com.melritix.trip.utils;

import android.content.Context;

import org.apache.commons.compress.utils.IOUtils;

import java.io.InputStream;
import java.util.Properties;

/**
 * 读取配置文件内容
 * 
 */
public class PropertiesUtil {
	public static String getPropertiesURL(Context context, String property) {
		Properties props = new Properties();
		String url = null;
		InputStream in = null;
		try {

			in = context.getAssets().open("appConfig.properties");
			props.load(in);
			// Null when the key is absent; any failure to open or parse also gives null after the
			// stack trace is printed.
			url = props.getProperty(property);
		} catch (Exception ex) {
			ex.printStackTrace();
		} finally {
			IOUtils.closeQuietly(in);
		}
		return url;

	}

}
