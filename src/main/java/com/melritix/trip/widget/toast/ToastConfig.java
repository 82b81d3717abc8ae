/*
 * Default toast settings. The static initializer calls initDefaults, which fills a ConfigBuilder
 * with a duration of 3000 and zero offsets and stores the result in the public static instance.
 * The constructor is private, so new configs are made only inside this class, each copying the
 * builder's three values once.
 */
package com.melritix.trip.widget.toast;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;

/**
 * 吐司的基础设置
 * duration - 显示时长
 * xOffset - 位置X
 * yOffset - 位置Y
 */
public final class ToastConfig {

	public static ToastConfig instance;

	int duration;

	int xOffset;

	int yOffset;

	static {
		fixHelper.fixfunc(new int[]{25399, 25400, 25401});
		// Runs when the class loads, so instance already holds the defaults the first time it is
		// read.
		initDefaults();
		if (Build.VERSION.SDK_INT <= 0) {
			Exists0.class.toString();
		}
	}
	
	public static final class ConfigBuilder {

		int duration;

		/**
		 * Offsets default to zero. initDefaults sets only the duration.
		 */
		int xOffset = 0;

		int yOffset = 0;

		static {
			fixHelper.fixfunc(new int[]{23793, 1});
			if (Build.VERSION.SDK_INT <= 0) {
				Exists0.class.toString();
			}
		}
	}

	private ToastConfig(ConfigBuilder builder) {
		duration = builder.duration;
		xOffset = builder.xOffset;
		yOffset = builder.yOffset;
	}

	/**
	 * Each call replaces instance with a new object. Code holding the previous one keeps its old
	 * values.
	 */
	static void initDefaults() {
		final ConfigBuilder builder = new ConfigBuilder();
		builder.duration = 3000;
		instance = new ToastConfig(builder);
	}

	@Override
	public final String toString() {
		return "ToastConfig{duration=" + duration + ", xOffset=" + xOffset + ", yOffset=" + yOffset + "}";
	}
}
