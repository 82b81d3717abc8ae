/*
 * Reads and writes single string values in private shared preferences. Reads also serve a
 * statistics mode switch: in RECORD mode every non-empty value read is reported to
 * StatisticsSender, and in REPLAY mode the stored value is replaced by the next value
 * ActionReplayer gives for that key.
 */
package com.melritix.trip.push.feedback;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.melritix.trip.statistics.ActionReplayer;
import com.melritix.trip.statistics.StatisticianMode;
import com.melritix.trip.statistics.StatisticsSender;
import com.melritix.trip.utils.Constant;

/**
 * shared preference 工具
 * 
 */
public final class PreferenceHelper {

	/**
	 * 获取某个键的值
	 * 
	 * @param spName
	 *            SharedPreferences的名字
	 * @param spKey
	 *            SharedPreferences的key
	 */
	public static String getSharedPrefValue(Context context, String spName,
			String spKey) {

		String value = null;
		// A null context returns null, which callers treat like an empty list.
		if (context != null) {

			value = context.getSharedPreferences(spName, Context.MODE_PRIVATE)
					.getString(spKey, null);

			// 统计模式
			if (Constant.statisticianMode == StatisticianMode.RECORD) {
				if (!TextUtils.isEmpty(value)) {
					StatisticsSender.recordPreference(spKey, value);
				}
			}

			// 回放模式
			else if (Constant.statisticianMode == StatisticianMode.REPLAY) {
				String replayValue = ActionReplayer.popAction(spKey);
				// In replay an empty popped value becomes null, whatever is actually stored.
				value = (!TextUtils.isEmpty(replayValue) ? replayValue : null);
			}
		}

		return value;
	}

	/**
	 * Writes synchronously with commit() and returns whether the write was persisted. A null value
	 * removes the key, which is how sendPendingFeedback clears a list. It returns false for a null
	 * context.
	 */
	public static boolean putSharedPrefValue(Context context, String spName,
			String spKey, String value) {

		boolean putValueResult = false;

		if (context != null) {
			SharedPreferences preferences = context
					.getSharedPreferences(spName, Context.MODE_PRIVATE);
			SharedPreferences.Editor editor = preferences.edit();

			editor.putString(spKey, value);
			putValueResult = editor.commit();
		}

		return putValueResult;
	}

}
