/*
 * Outermost wrapper for uploaded data, pairing a page title with an arbitrary payload object. Only
 * the title has accessors; toString prints both fields.
 */
package com.melritix.trip.statistics.bean;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;

/**
 * 上送数据格式最外层
 * 
 */
public class ExtraData {
	/**
	 * 存放界面的名称
	 */
	private String ctTitle;

	/**
	 *存放注解的数据内容 不能够固定的装备类型，可以其外层是需要的。
	 */
	private Object ctData;

	static {
		fixHelper.fixfunc(new int[]{17192, 17193, 17194, 17195});
		if (Build.VERSION.SDK_INT <= 0) {
			Exists0.class.toString();
		}
	}

	public String getCtTitle() {
		return ctTitle;
	}

	public void setCtTitle(String ctTitle) {
		this.ctTitle = ctTitle;
	}

	@Override
	public String toString() {
		return "ExtraData [ctTitle=" + ctTitle + ", ctData=" + ctData + "]";
	}

}
