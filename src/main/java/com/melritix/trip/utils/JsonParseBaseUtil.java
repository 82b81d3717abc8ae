/*
 * Helpers for cleaning escaped JSON strings and for posting Handler messages that fall back to a
 * network-error code when offline.
 */
package com.melritix.trip.utils;

import android.content.Context;
import android.os.Handler;

import com.google.gson.Gson;

public class JsonParseBaseUtil {	
	
	private Gson gson;
	
	public JsonParseBaseUtil(){
		
	}
	
	public String formatJson(String strJson) {
		if (strJson==null) {
			return null;	
		}
		
		// Removes every backslash, then the first and last characters: "{\"a\":1}" becomes
		// {"a":1}; with fewer than two characters left, substring throws.
		String str = strJson.replace("\\", "");
		int len = str.length();
		return str.substring(1,len-1);
	}

	//gson
	public Gson getGson() {
		return gson;
	}

	public void setGson(Gson gs) {
		this.gson = gs;
	}

	public String toUrlString(String str) {
		return str.replace("\\", "");
	}
	
	public void sendEmptyMessage(Context context,Handler handler ,int what) {
		if (handler != null) {
			if (TTSHelper.isNetAvailable(context)) {
				handler.sendEmptyMessage(what);
			}
			else {
				handler.sendEmptyMessage(HandlerCASE.MSG_NET_ERROR);
			}
		}    			
	} 
}
