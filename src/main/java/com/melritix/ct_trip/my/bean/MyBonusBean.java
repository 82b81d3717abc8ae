/*
 * Data holder for one bonus item, pairing its amount and validity text with an image and two text
 * colours.
 */
package com.melritix.ct_trip.my.bean;

public class MyBonusBean {

	private String bonusSum;// 红包金额
	private String timeDuring;// 红包有效期
	/**
	 * imgSrc and both colour fields are ints that are 0 until set; whether they hold resource ids
	 * or colour values is up to the code that fills them.
	 */
	private int imgSrc;
	private int textContentColor;
	private int textDateColor;
	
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
	public int getImgSrc() {
		return imgSrc;
	}
	public void setImgSrc(int imgSrc) {
		this.imgSrc = imgSrc;
	}
	public int getTextContentColor() {
		return textContentColor;
	}
	public void setTextContentColor(int textContentColor) {
		this.textContentColor = textContentColor;
	}
	public int getTextDateColor() {
		return textDateColor;
	}
	public void setTextDateColor(int textDateColor) {
		this.textDateColor = textDateColor;
	}
	
}
