/*
 * Holds the display data for one bonus card: an image resource id, balance and validity texts, and
 * two color ints. Each field has one getter and one setter, and there is no logic.
 */
package com.melritix.trip.my.bean;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;

/**
 * @ClassName: MyBonusBean
 * @Description: 我的奖券数据
 */
public class MyBonusBean {

	/**
	 * Stays 0 until set, and 0 is never a valid resource id.
	 */
	private int imgSrc;                // 图片资源Id
	private String bonusSum;           // 红包余额
	private String timeDuring;         // 有效时间范围
	/**
	 * Both colors default to 0. As an ARGB value that is fully transparent, so an unset color
	 * draws nothing.
	 */
	private int textDateColor;         // 日期背景色
	private int textContentColor;      // 内容背景色

	static {
		fixHelper.fixfunc(new int[]{10546, 10547, 10548, 10549, 10550, 10551, 10552, 10553, 10554, 10555, 10556});
		if (Build.VERSION.SDK_INT <= 0) {
			Exists0.class.toString();
		}
	}

	public int getImgSrc() {
		return imgSrc;
	}

	public void setImgSrc(int imgSrc) {
		this.imgSrc = imgSrc;
	}

	public String getBonusSum() {
		return bonusSum;
	}

	public void setBonusSum(String bonusSum) {
		this.bonusSum = bonusSum;
	}

	public String getTimeDuring() {
		return timeDuring;
	}

	public void setTimeDuring(String timeDuring) {
		this.timeDuring = timeDuring;
	}

	public int getTextDateColor() {
		return textDateColor;
	}

	public void setTextDateColor(int textDateColor) {
		this.textDateColor = textDateColor;
	}

	public int getTextContentColor() {
		return textContentColor;
	}

	public void setTextContentColor(int textContentColor) {
		this.textContentColor = textContentColor;
	}
	
}
