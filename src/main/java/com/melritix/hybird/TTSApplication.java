/*
 * Runs process-wide startup: onCreate first calls the application initializer, then sets up the
 * crash handler with the application context and installs it as the default handler for uncaught
 * exceptions on every thread.
 */
package com.melritix.hybird;

import android.app.Application;

import com.melritix.core.AppInitializer;
import com.melritix.core.CrashHandler;
import com.melritix.utils.log.AppLog;

/**
 * 用户启动程序
 */
public class TTSApplication extends Application {
	/**
	 * 当前类标识
	 */
	private final String tag = "TTSApplication";
	/**
	 * Set by the constructor, so getInstance returns null until the platform constructs the
	 * application object.
	 */
	private static TTSApplication instance;

	@Override
	public void onCreate() {
		AppLog.info(tag, "app start-->>");
		super.onCreate();
		// 应用初始化
		AppInitializer.init(this);
		// 初始化崩溃处理器
		CrashHandler crashHandler = CrashHandler.getInstance();
		crashHandler.init(getApplicationContext());
		// 覆盖系统默认的异常处理
		Thread.setDefaultUncaughtExceptionHandler(crashHandler);

	}

	@Override
	public void onTerminate() {
		super.onTerminate();
		AppLog.debug(tag, "app end-->>");
	}

	public TTSApplication() {
		instance = this;
	}

	public static TTSApplication getInstance() {
		return instance;
	}

}
