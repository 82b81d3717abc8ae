package com.melritix.config;

/**
 * Folders of the legacy hybrid shell on external storage.
 */
public final class AppConfig {

	/** Folder of the app's files. */
	public static final String appDir = "ttschina";

	/** Folder of the cached page files. */
	public static final String appFolder = appDir + "/cache";

	/** Folder of the screenshots to share; ends with a separator. */
	public static final String picDir = appDir + "/pic/";

	private AppConfig() {
	}
}
