package com.melritix.utils.common;

/**
 * Texts of the share screens.
 */
public final class AppInfo {

	private AppInfo() {
	}

	/**
	 * Put before the share text; this build adds nothing.
	 */
	public static String getShareTextPrefix() {
		return "";
	}
}
