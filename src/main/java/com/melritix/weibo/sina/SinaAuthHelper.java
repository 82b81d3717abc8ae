package com.melritix.weibo.sina;

import android.content.Context;

import com.weibo.net.j;

/**
 * Holds the Sina Weibo session object of the share screen.
 */
public final class SinaAuthHelper {

	private static j weibo;

	private SinaAuthHelper() {
	}

	public static synchronized j getWeibo(Context context) {
		if (weibo == null) {
			weibo = new j();
		}
		return weibo;
	}
}
