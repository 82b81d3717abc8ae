package com.melritix.trip.common.worker;

import a.does.not.Exists2;

import android.os.Build;

import com.ali.fixHelper;

public final class MessageSender$1 extends Thread {
	int type;
	String text;
	MessageSender sender;

	static {
		// 本类的 native 方法由 fixHelper 提供
		fixHelper.fixfunc(new int[]{591, 592});
		if (Build.VERSION.SDK_INT <= 0) {
			Exists2.class.toString();
		}
	}

	/**
	 * Fields are written before start(), and Thread.start makes these writes visible to run().
	 */
	public MessageSender$1(MessageSender sender, int type, String text) {
		super();
		this.sender = sender;
		this.type = type;
		this.text = text;
	}

	/**
	 * Hands the sender's handler the seconds left (arg1) with the tag text (obj), once a second from
	 * type down to 0; an interrupt ends it silently.
	 */
	@Override
	public final void run() {
		for (int left = type; left >= 0; left--) {
			if (isInterrupted()) {
				return;
			}
			sender.handler.sendMessage(sender.handler.obtainMessage(0, left, 0, text));
			if (left == 0) {
				return;
			}
			try {
				sleep(1000);
			} catch (InterruptedException e) {
				return;
			}
		}
	}
}
