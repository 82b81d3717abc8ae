package com.melritix.ct_trip.events.wxshare.utils;

import android.graphics.BitmapFactory;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Fetches the share thumbnail from picUrl off the calling thread, then hands message 103 to
 * ShareHandler, which shares. When the picture can't be had, thumb is null and shareToWx falls
 * back to the launcher icon.
 */
class HttpBitmapThread extends Thread {
	final WXShareUtil util;

	HttpBitmapThread(WXShareUtil util) {
		this.util = util;
	}

	@Override
	public void run() {
		try {
			HttpURLConnection connection = (HttpURLConnection) new URL(util.picUrl).openConnection();
			connection.setConnectTimeout(10000);
			connection.setReadTimeout(10000);
			InputStream in = connection.getInputStream();
			try {
				util.thumb = BitmapFactory.decodeStream(in);
			} finally {
				in.close();
			}
		} catch (Exception e) {
			util.thumb = null;
		}
		util.handler.sendEmptyMessage(103);
	}
}
