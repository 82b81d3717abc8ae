package com.melritix.trip.push.feedback;

import android.os.Build;

import com.melritix.trip.utils.info.PhoneInfoManager;

/**
 * Device values sent with the push feedback.
 */
final class AAppInfo {

	/** Client type of the app (1 = Android app). */
	static final String C_APP_CLIENT_TYPE = "1";

	static final int SYSTEM_OS_VER_CODE = Build.VERSION.SDK_INT;

	/** Device id sent as imei. */
	static final String C_APP_WRID = PhoneInfoManager.getDeviceId();

	/** Subscriber id: not read from the phone, sent empty. */
	static final String IMSI = "";

	private AAppInfo() {
	}
}
