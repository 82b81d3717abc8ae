/*
 * Shows toasts through one shared, centered Toast. The first call creates it with the application
 * context, and later calls only update its text and duration, so a new message replaces the one on
 * screen instead of queueing. The context arguments of showMessage are not used.
 */
package com.melritix.trip.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.Gravity;
import android.widget.Toast;

import com.melritix.trip.CtTripApplication;

public class ToastUtil {

	/**
	 * Shared across all calls; created on first use and never reset.
	 */
	private static Toast toast = null;

	private ToastUtil() {

	}

	/**
	 * Resolves resId through the given context and delegates to the string overload.
	 */
	private static Toast getInstance(Context context, int resId, int duration) {
		return getInstance(context, context.getString(resId), duration);
	}

	@SuppressLint("ShowToast")
	private static Toast getInstance(Context context, String message, int duration) {
		if (toast == null) {
			toast = Toast.makeText(context, message, duration);
		} else {
			toast.setDuration(duration);
			toast.setText(message);
		}
		// Gravity is set on every call, not just on creation.
		toast.setGravity(Gravity.CENTER, 0, 0);
		return toast;

	}

	/**
	 * Toast的封装
	 * 
	 * @param context
	 * @param message
	 * @param duration
	 */
	public static void showMessage(Context context, String message, int duration) {
		getInstance(CtTripApplication.getAppContext(), message, duration).show();
	}

	/**
	 * Toast的封装
	 * 
	 * @param context
	 * @param resId
	 * @param duration
	 */
	public static void showMessage(Context context, int resId, int duration) {
		getInstance(CtTripApplication.getAppContext(), resId, duration).show();
	}

	/**
	 * Toast的封装
	 * 
	 * @param context
	 * @param resId
	 */
	public static void showMessage(Context context, int resId) {
		getInstance(CtTripApplication.getAppContext(), resId, Toast.LENGTH_SHORT).show();
	}

	/**
	 * Toast的封装
	 * 
	 * @param message
	 */
	public static void showMessage(String message) {
		getInstance(CtTripApplication.getAppContext(), message, Toast.LENGTH_SHORT).show();
	}
	
}
