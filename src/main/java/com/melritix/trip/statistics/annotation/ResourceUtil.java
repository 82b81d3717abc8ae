/*
 * Maps between resource names and ids through the application context, and copies the value of a
 * data object's marked field onto a view under the ct_title tag key.
 */
package com.melritix.trip.statistics.annotation;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.melritix.hybird.R;
import com.melritix.trip.CtTripApplication;
import com.melritix.trip.annotation.DataItem;

import java.lang.reflect.Field;

/**
 * 资源工具类
 * 
 */
public final class ResourceUtil {

	/**
	 * 根据resource name获取resource id
	 */
	public static int getResourceId(String name) {
		Context context = CtTripApplication.getAppContext();
		// Returns -1 when there is no application context or the name is empty, while
		// getIdentifier returns 0 when no resource matches, so callers can see two different "not
		// found" values.
		return context != null && !TextUtils.isEmpty(name) ? context.getResources().getIdentifier(name, "",
				context.getPackageName()) : -1;
	}

	/**
	 * 根据resource id获取resource name
	 */
	public static String getResourceName(int resId) {
		String name = null;
		// Any failure, including an unknown id or a missing application context, is swallowed and
		// yields null.
		try {
			name = CtTripApplication.getAppContext().getResources().getResourceEntryName(resId);
		} catch (Exception e) {
		}
		return name;
	}

	/**
	 * 将DataItem注解标识的属性的值绑定在View的ct_title标签中
	 * 
	 * @param view
	 *            需要绑定的view
	 * @param object
	 *            数据实体类
	 */
	public static void bindDataItemTag(View view, Object object) {
		if (view != null && object != null) {
			// 获得注解DataItem标识的属性字段
			String fieldName = DataItem.getField(object.getClass().getCanonicalName());
			if (!TextUtils.isEmpty(fieldName)) {
				try {
					Field field = object.getClass().getDeclaredField(fieldName);
					if (field != null) {
						// Makes a private field readable. A missing field or a failed read falls
						// into the empty catch and leaves the tag as it was, as does a null field
						// value.
						field.setAccessible(true);
						Object fieldObject = field.get(object);
						if (fieldObject != null) {
							view.setTag(R.id.ct_title, fieldObject.toString());
						}
					}
				} catch (Exception e) {
				}
			}
		}
	}
}
