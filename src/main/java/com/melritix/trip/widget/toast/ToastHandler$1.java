/*
 * Global layout listener that stores the toast handler, a view and the toast it was built with.
 * Its layout callback does nothing with them.
 */
package com.melritix.trip.widget.toast;

import a.does.not.Exists0;

import android.annotation.TargetApi;
import android.os.Build;
import android.view.View;
import android.view.ViewTreeObserver;

import com.ali.fixHelper;

/**
 * 吐司视图的全局布局监听器
 * 
 */
final class ToastHandler$1 implements ViewTreeObserver.OnGlobalLayoutListener {

	ToastHandler handler;

	ToastView toast;

	View view;

	static {
		fixHelper.fixfunc(new int[]{25679, 25680});
		if (Build.VERSION.SDK_INT <= 0) {
			Exists0.class.toString();
		}
	}

	/**
	 * Keeps the three references exactly as passed, without null checks.
	 */
	ToastHandler$1(ToastHandler toastHandler, View view,
			ToastView toastView) {
		this.handler = toastHandler;
		this.view = view;
		this.toast = toastView;
	}

	@TargetApi(Build.VERSION_CODES.JELLY_BEAN)
	@Override
	public final void onGlobalLayout() {


	}

}
