/*
 * Shows no dialog of its own. The constructor sets the activity's content view at once, and later
 * calls only change the activity title.
 */
package com.melritix.hybird.comm;

import android.app.Activity;
import android.text.TextUtils;

/**
 * Sets an activity's layout and its title (legacy hybrid shell).
 */
public class LoadingDialog {

	private final Activity activity;

	public LoadingDialog(Activity activity, int layoutResId) {
		this.activity = activity;
		activity.setContentView(layoutResId);
	}

	public LoadingDialog(Activity activity, int layoutResId, byte flag) {
		// flag is ignored; this behaves exactly like the two-argument constructor.
		this(activity, layoutResId);
	}

	/**
	 * 标题：title为空时用titleResId
	 */
	public void setTitle(String title, int titleResId) {
		activity.setTitle(TextUtils.isEmpty(title) ? activity.getString(titleResId) : title);
	}

	/**
	 * 标题栏：文字（图标资源不使用）
	 */
	public void setHeader(String title, int iconResId) {
		activity.setTitle(title);
	}
}
