/*
 * Turns JSON text into the two image response beans with Gson, passing each parse through
 * NBSGsonInstrumentation.fromJson, behind a lazily created singleton.
 */
package com.melritix.ct_trip.utils;

import android.content.Context;

import com.google.gson.Gson;
import com.networkbench.agent.impl.instrumentation.NBSGsonInstrumentation;
import com.melritix.ct_trip.my.bean.ResponseImageBean;
import com.melritix.ct_trip.my.bean.ResponseImageUserInfoBean;

public class JsonParser {

	private Context appContext;
	private static JsonParser instance = null;

	public static JsonParser getInstance(Context context) {
		if (instance == null) {
			instance = new JsonParser();
			// Only the application context is kept, so no Activity is held by the static instance;
			// any context passed in later calls is ignored.
			instance.appContext = context.getApplicationContext();
		}
		return instance;
	}

	private JsonParser() {
	}

	public ResponseImageBean getImageBean(String json) {
		ResponseImageBean imageBean = null;
		// Each parse builds a fresh Gson, so the two methods share no parser state.
		Gson gson = new Gson();
		imageBean = (ResponseImageBean) NBSGsonInstrumentation.fromJson(gson, json,
				ResponseImageBean.class);
		return imageBean;

	}

	public ResponseImageUserInfoBean getImageUserBean(String json) {
		ResponseImageUserInfoBean imageBean = null;
		Gson gson = new Gson();
		imageBean = (ResponseImageUserInfoBean) NBSGsonInstrumentation.fromJson(gson, json,
				ResponseImageUserInfoBean.class);
		return imageBean;

	}

}
