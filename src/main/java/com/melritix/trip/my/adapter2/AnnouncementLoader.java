package com.melritix.trip.my.adapter2;

import a.does.not.Exists0;

import android.content.Context;
import android.os.Build;
import android.os.Handler;

import com.ali.fixHelper;
import com.melritix.trip.my.bean.ResponseAnnouncementBean;
import com.melritix.trip.utils.JsonParseBaseUtil;

/**
 * Keeps a context and a handler for announcement requests; both stay referenced for the loader's
 * lifetime.
 */
public final class AnnouncementLoader extends JsonParseBaseUtil {
	private Context context;
	private Handler handler;
	/**
	 * These public fields are not set by the constructor and stay null until assigned.
	 */
	public ResponseAnnouncementBean announcement;
	public ResponseAnnouncementBean cachedAnnouncement;

	static {
		fixHelper.fixfunc(new int[]{14043, 14044});
		if (Build.VERSION.SDK_INT <= 0) {
			Exists0.class.toString();
		}
	}

	/**
	 * Gives nested listeners access to the private handler.
	 */
	static Handler access$3000(AnnouncementLoader loader) {
		return loader.handler;
	}

	public AnnouncementLoader(Context context, Handler handler) {
		this.context = context;
		this.handler = handler;
	}

	public final native void requestAnnouncement(String url, boolean refresh);

}
