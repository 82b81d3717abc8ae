/*
 * Single shared Handler for toasts. getInstance creates it lazily under the class lock, so all
 * callers share it and its public queue. The private constructor makes getInstance the only way to
 * get it. Two static helpers do not touch the queue: applyActionBarMargin pushes a margin below an
 * activity's action bar, and announce sends a message as an accessibility event. Messages sent to
 * this handler reach handleMessage.
 */
package com.melritix.trip.widget.toast;

import a.does.not.Exists0;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityManager;

import com.ali.fixHelper;

import java.util.Queue;

/**
 * 管理吐司显示队列的 {@link Handler}
 * 
 */
public final class ToastHandler extends Handler {

	/**
	 * Set once by getInstance and never cleared.
	 */
	private static ToastHandler instance;

	/**
	 * 吐司等待队列
	 */
	public Queue<ToastView> queue;

	static {
		fixHelper.fixfunc(new int[]{25170, 25171, 25172, 25173, 25174});
		if (Build.VERSION.SDK_INT <= 0) {
			Exists0.class.toString();
		}
	}

	/**
	 * Synchronized on the class, so two threads calling it at once still get the same instance.
	 */
	public synchronized static ToastHandler getInstance() {
		if (instance == null) {
			// The no-argument Handler constructor binds to the calling thread's Looper. The first
			// call must therefore come from a thread that has one, usually the main thread, and
			// that thread receives every message afterwards.
			instance = new ToastHandler();
		}
		return instance;
	}


	private static void applyActionBarMargin(
			final ViewGroup.MarginLayoutParams marginParams, final Activity activity) {
		// Looks up the platform's own action bar container id by name. getIdentifier returns 0 if
		// no such resource exists.
		final int actionBarContainerId = Resources.getSystem().getIdentifier(
				"action_bar_container", "id", "android");
		final View actionBarContainer = activity
				.findViewById(actionBarContainerId);
		// If no container view is found, topMargin keeps whatever value it already had.
		if (null != actionBarContainer) {
			// getBottom gives the container's bottom edge in its parent's coordinates and is 0
			// before layout. A bar ending at 168 px puts the toast's top margin at 168, just below
			// the bar.
			marginParams.topMargin = actionBarContainer.getBottom();
		}

	}

	public static void announce(final Context context,
			final CharSequence message) {
		// Guards the accessibility calls for API level 4 and above.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.DONUT) {

			// A null context gives a null manager, so nothing is sent and no exception is thrown.
			final AccessibilityManager accessibilityManager = null != context ? (AccessibilityManager) context
					.getSystemService(Context.ACCESSIBILITY_SERVICE)
					: null;

			// Events are built only while accessibility is on, so no event object is obtained
			// otherwise.
			if (null != accessibilityManager
					&& accessibilityManager.isEnabled()) {

				// TYPE_ANNOUNCEMENT exists only from JELLY_BEAN, so older releases send a
				// view-focused event carrying the same text.
				final AccessibilityEvent accessibilityEvent = AccessibilityEvent
						.obtain(Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN ? AccessibilityEvent.TYPE_VIEW_FOCUSED
								: AccessibilityEvent.TYPE_ANNOUNCEMENT);
				accessibilityEvent.getText().add(message);
				// The class and package names tell accessibility services where the spoken text
				// came from.
				accessibilityEvent
						.setClassName(ToastHandler.class.getName());
				accessibilityEvent.setPackageName(context.getPackageName());
				accessibilityManager.sendAccessibilityEvent(accessibilityEvent);
			}
		}
	}

	/**
	 * 防止外部实例化
	 */
	private ToastHandler() {

	}


	/**
	 * 按延迟时间发送吐司的处理消息
	 * 
	 * @param cro
	 *            要被加入的吐司
	 * @param what
	 *            吐司的展示行为
	 * @param delay
	 *            延迟的时间
	 */
	private void schedule(final ToastView cro, final int what, final long delay) {

	}


	/**
	 * 立即删掉当前的通告
	 * 
	 */
	public final void removeToast() {

	}

	@Override
	public final void handleMessage(Message msg) {

	}

	@Override
	public final String toString() {
		// Wraps Handler's own description.
		return "Handler{" + super.toString() + "}";
	}

}
