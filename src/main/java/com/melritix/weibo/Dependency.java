/*
 * Builds an identifier "packageName/versionCode/versionName" for the running app from the
 * application singleton's package info, logs it at debug level and returns it.
 */
package com.melritix.weibo;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.melritix.hybird.TTSApplication;
import com.melritix.utils.log.AppLog;

public class Dependency {
	
	public static String version() {
		String _packageName = TTSApplication.getInstance().getPackageName();
		PackageInfo pInfo = null;
		try {
			// Flag 0 asks for no optional package details, and only the two version fields are
			// used.
			pInfo = TTSApplication.getInstance().getPackageManager().getPackageInfo(_packageName, 0);
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}
		String version = _packageName + "/" + pInfo.versionCode + "/" + pInfo.versionName;
		AppLog.debug("", version);
		return version;
	}
}
