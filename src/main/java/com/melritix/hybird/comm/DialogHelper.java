/*
 * Keeps a static list of registered activities, each at most once, so closeAll can finish them
 * together. Every access to the list is synchronized on the class.
 */
package com.melritix.hybird.comm;

import java.util.ArrayList;
import java.util.List;

/**
 * 记录打开的BaseActivity，用于统一关闭
 */
public final class DialogHelper {

	private static DialogHelper instance;

	private static final List<BaseActivity> activities = new ArrayList<BaseActivity>();

	private DialogHelper() {
	}

	public static synchronized DialogHelper getInstance() {
		if (instance == null) {
			instance = new DialogHelper();
		}
		return instance;
	}

	public static synchronized void register(BaseActivity activity) {
		if (activity != null && !activities.contains(activity)) {
			activities.add(activity);
		}
	}

	public static synchronized void unregister(BaseActivity activity) {
		activities.remove(activity);
	}

	/**
	 * 关闭所有已登记的界面
	 */
	public static synchronized void closeAll() {
		// A copy is looped over so that an unregister call made during finish cannot change the
		// list being iterated.
		for (BaseActivity activity : new ArrayList<BaseActivity>(activities)) {
			if (!activity.isFinishing()) {
				activity.finish();
			}
		}
		activities.clear();
	}

	/**
	 * 退出：关闭所有界面
	 */
	public static void exit() {
		closeAll();
	}
}
