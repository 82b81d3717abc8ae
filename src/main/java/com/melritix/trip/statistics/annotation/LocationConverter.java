/*
 * Passes a location fix through the current statistics mode. In send mode it records the fix as
 * JSON under the path signature. In replay mode it swaps in the fix popped from the recorded
 * actions for that signature. In any other mode it returns the fix unchanged.
 */
package com.melritix.trip.statistics.annotation;

import android.text.TextUtils;

import com.amap.api.location.AMapLocation;
import com.melritix.trip.my.clock.bean.CttripLocation;
import com.melritix.trip.statistics.ActionReplayer;
import com.melritix.trip.statistics.StatisticianMode;
import com.melritix.trip.statistics.StatisticsSender;
import com.melritix.trip.utils.Constant;
import com.melritix.trip.utils.GsonUtil;

/**
 * 返回本地转换后的位置信息
 * 
 */
public final class LocationConverter {

	/**
	 * 转换AMapLocation
	 */
	public static AMapLocation resolveLocation(AMapLocation location, String pathSigure) {
		if (Constant.statisticianMode == StatisticianMode.SEND) {
			// 发送
			StatisticsSender.recordPreference(pathSigure,
					GsonUtil.fromObjectToJsonString(new CttripLocation(location)));
		} else if (Constant.statisticianMode == StatisticianMode.REPLAY) {
			// 替换
			String json = ActionReplayer.popAction(pathSigure);
			// An empty recorded action, JSON that does not parse, or a record that converts to
			// null each leaves the live location in place.
			if (!TextUtils.isEmpty(json)) {
				CttripLocation cttripLocation = GsonUtil.fromJsonStringToObejct(json, CttripLocation.class);
				if (cttripLocation != null) {
					AMapLocation replaceLocation = cttripLocation.toLocation();
					location = replaceLocation != null ? replaceLocation : location;
				}
			}
		}

		return location;
	}

}
