package com.melritix.service;

import android.content.Context;

import java.io.File;
import java.util.Map;

/**
 * Service access of the legacy hybrid shell (BaseActivity.httpService). The shell's service is
 * not part of this build: urlConfig knows no address and httpClient answers every request with
 * no result (null).
 */
public final class AppInitializer {

	private static AppInitializer instance;

	public final HttpClient httpClient = new HttpClient();
	public final UrlConfig urlConfig = new UrlConfig();

	private AppInitializer() {
	}

	public static synchronized AppInitializer getInstance(Context context) {
		if (instance == null) {
			instance = new AppInitializer();
		}
		return instance;
	}

	public static final class UrlConfig {

		/**
		 * Address of a service (type, id); null, none is configured.
		 */
		public String getUrl(int type, int id) {
			return null;
		}
	}

	public static final class HttpClient {

		/**
		 * Without an address nothing is sent and the listener hears null.
		 */
		public void upload(String url, Map<String, String> params, File[] files, ResponseListener listener) {
			if (listener != null) {
				listener.onResponse(null);
			}
		}
	}
}
