/*
 * Reads the wifi interface's MAC address from WifiManager's current connection info.
 */
package com.melritix.utils.net;

import android.content.Context;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;

public final class NetworkUtils {

	private NetworkUtils() {
	}

	/**
	 * MAC address of the wifi interface, or null when unknown.
	 */
	public static String getMacAddress(Context context) {
		// The service is fetched through the application context, not the caller's context.
		WifiManager manager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
		// Either a missing WifiManager or missing connection info gives null.
		WifiInfo info = manager == null ? null : manager.getConnectionInfo();
		return info == null ? null : info.getMacAddress();
	}
}
