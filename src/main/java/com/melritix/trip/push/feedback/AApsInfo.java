package com.melritix.trip.push.feedback;

/**
 * Keys and service commands of the push feedback.
 */
public final class AApsInfo {

	/** Preference key (in NEED_FEEDBACK_MSG_SPNAME) of the received message ids still to report. */
	public static final String RECEIVE_FEEDBACK_MSG_IDS_KEY = "NEED_FEEDBACK_RECEIVE_MSG_KEY";

	/** Preference key of the clicked message ids still to report. */
	public static final String CLICK_FEEDBACK_MSG_IDS_KEY = "NEED_FEEDBACK_CLICK_MSG_KEY";

	/** Command that reports one received message. */
	public static final String RECEIVE_SINGLE_FEEDBACK_SERVICE = "pushReceive";

	/** Command that reports several received messages (comma-joined ids). */
	public static final String RECEIVE_MUTIPLE_FEEDBACK_SERVICE = "pushReceive";

	/** Command that reports clicked messages. */
	public static final String CLICK_MUTIPLE_FEEDBACK_SERVICE = "pushOpenAction";

	/** Set once the device is registered with the push server. */
	public static volatile boolean IS_APS_REGISTED = false;

	/** Poll interval while waiting for the registration, in ms. */
	public static final long DEFAULT_SLEEP_TIME = 5000L;

	private AApsInfo() {
	}
}
