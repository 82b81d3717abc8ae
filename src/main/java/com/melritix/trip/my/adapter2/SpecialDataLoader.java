/*
 * Shared state for two shake requests. SpecialDataLoaderListener1 fills specialEasyBean and
 * SpecialDataLoaderListener2 fills specialBean. Each then messages the handler given to the
 * constructor. The class itself starts no request.
 */
package com.melritix.trip.my.adapter2;

import a.does.not.Exists0;

import android.content.Context;
import android.os.Build;
import android.os.Handler;

import com.ali.fixHelper;
import com.melritix.trip.my.bean.ResponseSpecialBean;
import com.melritix.trip.my.bean.ResponseSpecialEasyBean;
import com.melritix.trip.utils.JsonParseBaseUtil;

final public class SpecialDataLoader extends JsonParseBaseUtil {
	public Context context;
	private Handler handler;

	/**
	 * Null until SpecialDataLoaderListener2 succeeds, and left unchanged by its failures.
	 */
	public ResponseSpecialBean specialBean;
	/**
	 * Null until SpecialDataLoaderListener1 succeeds, and left unchanged by its failures.
	 */
	public ResponseSpecialEasyBean specialEasyBean;

	static {
		fixHelper.fixfunc(new int[]{15208, 1});
		if (Build.VERSION.SDK_INT <= 0) {
			Exists0.class.toString();
		}
	}
	
	/**
	 * Lets the request listeners answer the screen's handler.
	 */
	static Handler access$3000(SpecialDataLoader loader) {
		return loader.handler;
	}

	public SpecialDataLoader(Context context, Handler handler) {
		this.context = context;
		this.handler = handler;

	}

}
