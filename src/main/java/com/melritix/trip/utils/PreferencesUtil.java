/*
 * Reads and writes typed values in the app's default SharedPreferences through one lazily created
 * static instance, writing with synchronous commits. The int, boolean and String getters also
 * follow a record/replay scheme chosen by Constant.statisticianMode. In RECORD, each value read is
 * passed to StatisticsSender.recordPreference under its key. In REPLAY, the stored value is
 * discarded and replaced by the next value ActionReplayer pops for that key. The long and float
 * getters read storage only. Missing keys give 0, false or an empty string.
 */
package com.melritix.trip.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.text.TextUtils;

import com.melritix.trip.statistics.ActionReplayer;
import com.melritix.trip.statistics.StatisticsSender;
import com.melritix.trip.statistics.StatisticianMode;

public class PreferencesUtil {
	/**
	 * Created from the first Context passed to any method and reused for all later calls.
	 */
	private static SharedPreferences sp;

	private static void init(Context context) {
		if (sp == null) {
			sp = PreferenceManager.getDefaultSharedPreferences(context);
		}
	}

	public static void setSharedIntData(Context context, String name, int val) {
		if (sp == null) {
			init(context);
		}
		// commit writes synchronously on the calling thread; its success flag is not used.
		sp.edit().putInt(name, val).commit();
	}

	public static int getSharedIntData(Context context, String name) {
		if (sp == null) {
			init(context);
		}
		// A key stored with another type makes getInt throw ClassCastException.
		int data = sp.getInt(name, 0);
		
		if (Constant.statisticianMode == StatisticianMode.RECORD) {
			StatisticsSender.recordPreference(name, String.valueOf(data));
		} else if (Constant.statisticianMode == StatisticianMode.REPLAY) {
			// Example: "-12" leaves digits "12" and gives -12, while null, "-" or "1a" gives 0.
			String result = ActionReplayer.popAction(name);
			// A single leading "-" is allowed before the digits. A digit string beyond the int
			// range makes Integer.valueOf throw.
			String digits = (result != null && result.startsWith("-")) ? result.substring(1) : result;
			if(TextUtils.isEmpty(digits) || !TextUtils.isDigitsOnly(digits)){
				data = 0;
			}else{
				data = Integer.valueOf(result);
			}
		}
		return data;
	}

	public static void setSharedlongData(Context context, String name, long val) {
		if (sp == null) {
			init(context);
		}
		sp.edit().putLong(name, val).commit();
	}

	public static long getSharedlongData(Context context, String name) {
		if (sp == null) {
			init(context);
		}
		return sp.getLong(name, 0);
	}

	public static void setSharedFloatData(Context context, String name, float val) {
		if (sp == null) {
			init(context);
		}
		sp.edit().putFloat(name, val).commit();
	}

	public static Float getSharedFloatData(Context context, String name) {
		if (sp == null) {
			init(context);
		}
		return sp.getFloat(name, 0);
	}

	public static void setSharedBooleanData(Context context, String name, boolean val) {
		if (sp == null) {
			init(context);
		}
		sp.edit().putBoolean(name, val).commit();
	}

	public static Boolean getSharedBooleanData(Context context, String name) {
		if (sp == null) {
			init(context);
		}
		// 从配置文件中取出数据，默认为false
		Boolean data = sp.getBoolean(name, false);
		
		if (Constant.statisticianMode == StatisticianMode.RECORD) {
			StatisticsSender.recordPreference(name, String.valueOf(data));
		} else if (Constant.statisticianMode == StatisticianMode.REPLAY){
			String result = ActionReplayer.popAction(name);
			if (!TextUtils.isEmpty(result)) {
				// Boolean.valueOf ignores case, so "TRUE" gives true and any other non-empty text
				// gives false.
				data = Boolean.valueOf(result);
			} else {
				data = false;
			}
		}
		
		return data;
	}
	
	public static void setSharedStringData(Context context, String name, String val) {
		if (sp == null) {
			init(context);
		}
		sp.edit().putString(name, val).commit();
	}
	
	public static String getSharedStringData(Context context, String name) {
		if (sp == null) {
			init(context);
		}
		// 从配置文件中取出数据，默认为空字符串
		String data = sp.getString(name, "");
		
		if (Constant.statisticianMode == StatisticianMode.RECORD) {
			// Empty values are recorded too, since replay pops an action for every read.
			StatisticsSender.recordPreference(name, data);
		} else if (Constant.statisticianMode == StatisticianMode.REPLAY){
			data = ActionReplayer.popAction(name);
			if (TextUtils.isEmpty(data)) {
				data = "";
			}
		}
		
		return data;
	}
	
	public static Boolean getSharedDefaultBooleanData(Context context, String name ,boolean defaultbool) {
		if (sp == null) {
			init(context);
		}
		Boolean data = sp.getBoolean(name, defaultbool);
		
		if (Constant.statisticianMode == StatisticianMode.RECORD) {
			StatisticsSender.recordPreference(name, String.valueOf(data));
		} else if (Constant.statisticianMode == StatisticianMode.REPLAY){
			String result = ActionReplayer.popAction(name);
			if (!TextUtils.isEmpty(result)) {
				data = Boolean.valueOf(result);
			} else {
				// Replay falls back to the caller's default, not false, when nothing is popped.
				data = defaultbool;
			}
		}
		
		return data;
	}
}
