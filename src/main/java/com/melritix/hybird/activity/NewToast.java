/*
 * Shows queued text messages one at a time in an overlay view added through the activity's window
 * manager instead of a system toast. makeText keeps one shared instance, queues each message and
 * calls processQueue, which starts a background worker only if none is running. The worker polls
 * the queue, posts a show message to the handler, sleeps for the message duration and then posts a
 * hide message. The draining flag, guarded by the synchronized startWorker and nextMessage, keeps
 * at most one worker alive. cancel removes the overlay and drops the instance, so the next
 * makeText builds a new one for the current activity.
 */
package com.melritix.hybird.activity;

import android.app.Activity;
import android.content.Context;
import android.graphics.PixelFormat;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.melritix.hybird.R;

import java.util.LinkedList;
import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;

/**
 * 自定义Toast类
 */
public class NewToast {
	// 当前类标识
	private static String tag = "TTS.NewToast";

	Activity activity;
	WindowManager windowManager;
	/**
	 * The overlay wraps its content, may extend past the screen bounds and takes neither touches
	 * nor focus, so the activity underneath stays usable; TRANSLUCENT allows a see-through
	 * background.
	 */
	WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams(
			WindowManager.LayoutParams.WRAP_CONTENT,
			WindowManager.LayoutParams.WRAP_CONTENT,
			WindowManager.LayoutParams.TYPE_APPLICATION,
			WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
					| WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN
					| WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
					| WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
			PixelFormat.TRANSLUCENT);
	View view;
	private TextView textView;
	Handler handler;

	/**
	 * Shared instance. While it is set, later makeText calls reuse it even when passed a different
	 * activity.
	 */
	private static NewToast instance;
	Queue<ToastMessage> queue;
	/**
	 * The text and duration of the current message are written by the worker thread and read by
	 * the handler for the show step.
	 */
	CharSequence message;
	boolean showing;
	private boolean draining;
	long duration = 0;

	/**
	 * 构造函数
	 * 
	 * @param activity
	 */
	private NewToast(Activity activity) {

		// For a finishing activity nothing is built and queue stays null, which makeText uses to
		// detect this case.
		if (!activity.isFinishing()) {
			queue = new ConcurrentLinkedQueue<ToastMessage>();

			this.activity = activity;
			LayoutInflater infla = (LayoutInflater) activity
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			view = infla.inflate(R.layout.toast_layout, null);
			textView = (TextView) view.findViewById(R.id.dmtv_alert_content);
			view.setVisibility(View.GONE);

			windowManager = (WindowManager) this.activity
					.getSystemService(Context.WINDOW_SERVICE);

			// 如果NewToast已经存在，先移除
			try {
				Log.d(tag, "进入NewActivity，先移除老的NewToast如果其存在的话，否则会抛出异常！");
				// A freshly inflated view is not attached yet, so this removal normally throws,
				// and the exception is only logged.
				windowManager.removeViewImmediate(view);
			} catch (Exception e) {
				Log.d(tag, "进入NewActivity，移除NewToast异常，因其还不存在！");
			}

			// 后添加NewToast
			try {
				Log.d(tag, "进入NewActivity，添加NewToast！");
				windowManager.addView(view, layoutParams);
			} catch (Exception e) {
				Log.d(tag, "进入NewActivity，添加NewToast异常！");
			}

			// Created with no looper argument, so it runs on the looper of the thread that
			// constructs the toast. Message 0 shows the text, and 1 and 2 both hide it.
			handler = new Handler() {
				@Override
				public void handleMessage(Message msg) {
					super.handleMessage(msg);

					try {
						if (view == null) {
							return;
						}

						switch (msg.what) {
						case 0:
							setText(message);
							// The view is made visible only while the stored activity is not
							// finishing.
							if (!(NewToast.this.activity).isFinishing()) {
								showing = true;
								view.setVisibility(View.VISIBLE);
							}
							break;
						case 1:
							showing = false;
							view.setVisibility(View.GONE);
							break;
						case 2:
							showing = false;
							view.setVisibility(View.GONE);
							break;
						}

					} catch (Exception exception) {
						exception.printStackTrace();
					}

				}
			};
		}

	}

	public static NewToast makeText(Activity activity, CharSequence message) {

		// A toast built for a finishing activity is returned without being stored or queued, so
		// its message is never shown.
		if (instance == null) {
			NewToast toast = new NewToast(activity);
			if (toast.queue == null) {
				return toast;
			}
			instance = toast;
		}

		instance.queue.offer(new ToastMessage(message));
		instance.processQueue();

		return instance;
	}

	/**
	 * 移除
	 */
	public static void cancel() {
		// Removal errors are caught, so instance is cleared even if the view was never attached.
		if (instance != null) {
			try {
				Log.d(tag, "NewActivity退出，销毁NewToast!");
				instance.windowManager.removeViewImmediate(instance.view);
			} catch (Exception e) {
				e.printStackTrace();
			}
			instance = null;
		}
	}

	public final void setText(CharSequence text) {
		textView.setText(text);
	}

	public final void processQueue() {
		// While a worker is running, it drains newly queued messages.
		// A new worker starts only when no worker is running.
		if (startWorker()) {
			new Thread() {
				@Override
				public void run() {

					ToastMessage toastMessage;

					while ((toastMessage = nextMessage()) != null) {

						message = toastMessage.message;
						// Scaled by 1000 because Thread.sleep takes milliseconds; for example, a
						// duration of 3 sleeps for 3000 ms before the hide message.
						duration = toastMessage.duration * 1000;
						handler.sendEmptyMessage(0);

						try {
							Thread.sleep(duration);
							// The hide message is sent whether or not the sleep is interrupted.
							handler.sendEmptyMessage(1);
						} catch (InterruptedException e) {
							e.printStackTrace();
							handler.sendEmptyMessage(1);
						}
					}
				}
			}.start();
		}
	}

	private synchronized boolean startWorker() {
		// A running worker will also poll the message just queued, so no second thread is started.
		if (draining) {
			return false;
		}
		draining = true;
		return true;
	}

	private synchronized ToastMessage nextMessage() {
		ToastMessage next = queue.poll();
		// The flag is cleared in the same synchronized call as the empty poll. A message offered
		// before this poll is taken by this worker, and one offered after it finds draining false
		// and starts a new worker.
		if (next == null) {
			draining = false;
		}
		return next;
	}

}
