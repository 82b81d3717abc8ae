package com.melritix.trip.my.adapter2;

import a.does.not.Exists0;

import android.content.Context;
import android.os.Build;
import android.os.Handler;

import com.ali.fixHelper;
import com.melritix.trip.my.bean.ResponseAnnouncementBean;
import com.melritix.trip.utils.JsonParseBaseUtil;
import com.melritix.trip.utils.net.CommonRequestConstants;
import com.melritix.trip.utils.net.CttripNetExcutor;
import com.melritix.trip.utils.net.NetOptions;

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

	/**
	 * A page of announcements (notice; url: the page number). The first page (refresh) is given
	 * from the cache at once when there is one. The handler hears MSG_DONE (arg1 1 for the first
	 * page; the page in announcement), MSG_FAIL or MSG_NET_ERROR (obj: the note).
	 */
	public final void requestAnnouncement(String url, boolean refresh) {
		CttripNetExcutor.executor(context, CommonRequestConstants.GET_ANNOUCEMENT, refresh ? NetOptions.APPLAY_CACHE : null,
				new AnnouncementLoader$1(this, url, refresh));
	}

}
