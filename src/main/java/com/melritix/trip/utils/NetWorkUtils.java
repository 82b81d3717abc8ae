/*
 * Reports whether a network is usable and gives the device's IP address as text, using Android's
 * ConnectivityManager and WifiManager and Java's network interfaces. getLocalIpAddress calls
 * checkEnable first. When isWiFiActive finds a connected Wi-Fi network, it formats that
 * connection's integer address with int2ip; otherwise it scans the network interfaces. No state is
 * kept between calls.
 */
package com.melritix.trip.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;

import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.Enumeration;

public class NetWorkUtils {



	/**
	 * Gives true only when an active network exists and reports itself available; a null active
	 * network gives false.
	 */
	public static boolean checkEnable(Context context) {
		boolean enabled = false;
		ConnectivityManager manager = (ConnectivityManager) context
				.getSystemService(Context.CONNECTIVITY_SERVICE);

		NetworkInfo networkInfo = manager.getActiveNetworkInfo();
		if (networkInfo == null || !networkInfo.isAvailable()) {

		} else {
			enabled = true;
		}
		return enabled;
	}

	private static boolean isWiFiActive(Context context) {
		ConnectivityManager connectivity = (ConnectivityManager) context
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		if (connectivity != null) {
			NetworkInfo[] info = connectivity.getAllNetworkInfo();
			if (info != null) {
				for (int i = 0; i < info.length; i++) {
					if (info[i].getTypeName().equals("WIFI")
							&& info[i].isConnected()) {
						return true;
					}
				}
			}
		}
		return false;
	}

	/**
	 * The int holds the first octet in its lowest byte. Each shift moves the next octet down, and
	 * the mask keeps it in 0..255 even when the sign bit is set; for example, 0x0100A8C0 gives
	 * 192.168.0.1.
	 */
	public static String int2ip(int ipInt) {
		StringBuilder sb = new StringBuilder();
		sb.append(ipInt & 0xFF).append(".");
		sb.append((ipInt >> 8) & 0xFF).append(".");
		sb.append((ipInt >> 16) & 0xFF).append(".");
		sb.append((ipInt >> 24) & 0xFF);
		return sb.toString();
	}

	public static String getLocalIpAddress(Context context) {
		String ipAddress = null;
		try {
			if (NetWorkUtils.checkEnable(context)) {
				if (!NetWorkUtils.isWiFiActive(context)) {
					// Returns the first non-loopback address found, IPv4 or IPv6, from the first
					// interface that has one; if every address is loopback, the result stays null.
					Enumeration<NetworkInterface> en = NetworkInterface
							.getNetworkInterfaces();
					while (en.hasMoreElements()) {
						NetworkInterface networkInterface = en.nextElement();
						Enumeration<InetAddress> enumIpAddr = networkInterface
								.getInetAddresses();
						while (enumIpAddr.hasMoreElements()) {
							InetAddress inetAddress = enumIpAddr.nextElement();
							if (!inetAddress.isLoopbackAddress()) {
								ipAddress = inetAddress.getHostAddress()
										.toString();
								return ipAddress;
							}
						}
					}
				} else {
					WifiManager wifiManager = (WifiManager) context
							.getSystemService(Context.WIFI_SERVICE);
					WifiInfo wifiInfo = wifiManager.getConnectionInfo();
					int ip = wifiInfo.getIpAddress();
					ipAddress = int2ip(ip);

				}
			} else {
				// Without a network the result is a fixed not-connected message rather than null.
				ipAddress = "网络未连接";
			}

		} catch (Exception ex) {

		}
		// Any exception is swallowed, so the result is null unless a value was set before the
		// throw.
		return ipAddress;
	}
}
