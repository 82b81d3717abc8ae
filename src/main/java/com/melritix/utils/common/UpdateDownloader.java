package com.melritix.utils.common;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

/**
 * Downloads a new version of the app: hands the download address to the system (ACTION_VIEW).
 */
public class UpdateDownloader {

	private final Activity activity;
	private String downloadUrl;
	private String fileName;
	private String versionName;

	public UpdateDownloader(Activity activity) {
		this.activity = activity;
	}

	public void setDownloadUrl(String downloadUrl) {
		this.downloadUrl = downloadUrl;
	}

	public void setFileName(String fileName) {
		this.fileName = fileName;
	}

	public void setVersionName(String versionName) {
		this.versionName = versionName;
	}

	/**
	 * Nothing happens without a download address.
	 */
	public void startDownload() {
		if (!TextUtils.isEmpty(downloadUrl)) {
			activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(downloadUrl)));
		}
	}
}
