/*
 * Two button looks chosen by whether a name is present. Both constants carry the same label text
 * and differ only in the text colour and background drawable resource ids they hand out.
 */
package com.melritix.ct_trip.my.bean;

import com.melritix.hybird.R;

public enum ChangeStatus
{

	NULL_NAME("确定", R.color.black, R.drawable.bg_btn_white_border_on), HAVE_NAME(
			"确定", R.color.white_main_v2, R.drawable.bg_start_clock);
	private ChangeStatus(String name, int textColorRes, int backgroundColorRes)
	{
		this.name = name;
		this.textColorRes = textColorRes;
		this.backgroundColorRes = backgroundColorRes;
	}

	// 成员变量
	private String name;
	private int textColorRes;
	/**
	 * Holds a drawable resource id despite its name, since both constants pass R.drawable values.
	 */
	private int backgroundColorRes;

	// 普通方法
	public final String getName()
	{
		return name;
	}

	public final int getTextColorRes()
	{
		return textColorRes;
	}

	public final int getBackgroundColorRes()
	{
		return backgroundColorRes;
	}

}
