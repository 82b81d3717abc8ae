/*
 * Mutable holder of one string key and one string value; either may be null, and nothing checks
 * them.
 */
package com.melritix.trip.statistics.bean;

import a.does.not.Exists2;

import android.os.Build;

import com.ali.fixHelper;

/**
 * <p>描述：名称和值得对应表对象 </p>
 * <p>功能： 在发送数据的时候需要将参数名称和对应的值封装能够。才可以附带上请求</p>
 *
 */
public class NameValuePair {
	private String key;

	private String value;

	static {
		fixHelper.fixfunc(new int[]{649, 650, 651, 652, 653});
		if (Build.VERSION.SDK_INT <= 0) {
			Exists2.class.toString();
		}
	}

	public NameValuePair(String key, String value) {
		this.key = key;
		this.value = value;
	}

	public String getKey() {
		return key;
	}

	public void setKey(String key) {
		this.key = key;
	}

	public String getValue() {
		return value;
	}

	public void setValue(String value) {
		this.value = value;
	}

}
