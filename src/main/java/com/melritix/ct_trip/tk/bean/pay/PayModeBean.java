/*
 * Describes one payment mode: a string id, a display name, an image resource id and an int
 * position, all filled by setters with no checks.
 */
package com.melritix.ct_trip.tk.bean.pay;

import java.io.Serializable;

/**
 * 支付方式Bean
 */
public class PayModeBean implements Serializable {
	private String payModelId;// 支付方式id
	private String payModelName;// 支付方式名称
	/**
	 * Holds an Android drawable resource id such as R.drawable.icon_pay_alipay, not the image data
	 * itself.
	 */
	private int payModelImg; // 支付方式图片
	private int id;

	public String getPayModelId() {
		return payModelId;
	}

	public void setPayModelId(String payModelId) {
		this.payModelId = payModelId;
	}

	public String getPayModelName() {
		return payModelName;
	}

	public void setPayModelName(String payModelName) {
		this.payModelName = payModelName;
	}

	public int getPayModelImg() {
		return payModelImg;
	}

	public void setPayModelImg(int payModelImg) {
		this.payModelImg = payModelImg;
	}

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

}
