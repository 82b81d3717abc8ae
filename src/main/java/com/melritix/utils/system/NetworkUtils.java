/*
 * Reports whether the SIM is ready, which it reads from TelephonyManager's SIM state.
 */
package com.melritix.utils.system;

import android.content.Context;
import android.telephony.TelephonyManager;

public final class NetworkUtils {

	private NetworkUtils() {
	}

	/**
	 * True when a SIM card is ready.
	 */
	public static boolean isSimNetworkAvailable(Context context) {
		TelephonyManager manager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
		// A missing telephony service, and any SIM state other than SIM_STATE_READY, gives false.
		return manager != null && manager.getSimState() == TelephonyManager.SIM_STATE_READY;
	}
}
