/*
 * App-wide values: a login activity class name, a request URL and two mutable statics.
 */
package com.melritix.trip.my.bean;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;

/**
 * @ClassName: MyConstants 
 * @Description: 常量
 */
public class MyConstants {

	// 登录页面的类名
	public final static String JUMP_TO_LOGIN = "com.melritix.ct_trip.my.LoginActivity";

	public final static String BaseTestUrl = "http://203.0.113.5:8099/mobile_new/mobile/mainRequest.htm";

	public static String mobileNum = "";     // 手机号码

	/**
	 * Non-final and starts at 10, so every change to it is seen app-wide until the process ends.
	 */
	public static int remainingMessageNum = 10; // 获取手机验证剩余次数

	static {
		fixHelper.fixfunc(new int[]{11031, 1});
		if (Build.VERSION.SDK_INT <= 0) {
			Exists0.class.toString();
		}
	}
}
