/*
 * Describes one payment option, with its id, display text, display order number, icon addresses
 * and a checked flag, as a mutable serializable object. Every field is a primitive or a String, so
 * the shallow clone gives a copy that can be changed without touching the original.
 */
package com.melritix.trip.tk.bean.pay.new_pay_bean;

import java.io.Serializable;

/**
 * 支付方式 新 bean
 */
public class PayModelDetailBean implements Serializable,Cloneable{

	/**
	 * An explicit id, so adding or removing fields does not by itself make earlier serialized
	 * copies unreadable; Java matches fields by name and leaves absent ones at their defaults.
	 */
	private static final long serialVersionUID = 4578546227420091281L;

	private int payModelId; // 支付方式id（服务器端定义的）

	/**
	 * Starts false and changes only through setChecked. The accessors follow the bean rule for
	 * booleans, so the property is named checked, not isChecked.
	 */
	private boolean isChecked;// android 添加的字段,标记是否被选中

	private String pinyin;// 拼音

	private String pinyinFirst;//拼音首字母

	private int pkPayShowId;// 主键

	private String showName;// 显示名称

	private String showRemark;// 显示备注

	/**
	 * An int that reads 0 when never set; nothing in this class sorts by it.
	 */
	private int showSn;// 显示序号

	private String showType;// 显示类型

	private String showTypeId;// 显示类型id

	/**
	 * imgUrl and imageUrl are separate fields; setting one leaves the other unchanged, so callers
	 * must choose which one to read.
	 */
	private String imgUrl;// 图片地址

	private String imageUrl;// 图片地址

	private String androidStyleCode;// android端定义的，标记样式

	private String promotionImageSerUrl;// 推广图片地址

	public String getImgUrl() {
		return imgUrl;
	}

	public void setImgUrl(String imgUrl) {
		this.imgUrl = imgUrl;
	}

	public int getPayModelId() {
		return payModelId;
	}

	public void setPayModelId(int payModelId) {
		this.payModelId = payModelId;
	}

	public boolean isChecked() {
		return isChecked;
	}

	public void setChecked(boolean checked) {
		isChecked = checked;
	}

	public String getPinyin() {
		return pinyin;
	}

	public void setPinyin(String pinyin) {
		this.pinyin = pinyin;
	}

	public String getPinyinFirst() {
		return pinyinFirst;
	}

	public void setPinyinFirst(String pinyinFirst) {
		this.pinyinFirst = pinyinFirst;
	}

	public int getPkPayShowId() {
		return pkPayShowId;
	}

	public void setPkPayShowId(int pkPayShowId) {
		this.pkPayShowId = pkPayShowId;
	}

	public String getShowName() {
		return showName;
	}

	public void setShowName(String showName) {
		this.showName = showName;
	}

	public String getShowRemark() {
		return showRemark;
	}

	public void setShowRemark(String showRemark) {
		this.showRemark = showRemark;
	}

	public int getShowSn() {
		return showSn;
	}

	public void setShowSn(int showSn) {
		this.showSn = showSn;
	}

	public String getShowType() {
		return showType;
	}

	public void setShowType(String showType) {
		this.showType = showType;
	}

	public String getShowTypeId() {
		return showTypeId;
	}

	public void setShowTypeId(String showTypeId) {
		this.showTypeId = showTypeId;
	}

	public String getAndroidStyleCode() {
		return androidStyleCode;
	}

	public void setAndroidStyleCode(String androidStyleCode) {
		this.androidStyleCode = androidStyleCode;
	}

	public String getImageUrl() {
		return imageUrl;
	}

	public void setImageUrl(String imageUrl) {
		this.imageUrl = imageUrl;
	}

	public String getPromotionImageSerUrl() {
		return promotionImageSerUrl;
	}

	public void setPromotionImageSerUrl(String promotionImageSerUrl) {
		this.promotionImageSerUrl = promotionImageSerUrl;
	}

	/**
	 * Object.clone copies every field into a new instance of the same class. Because the class
	 * implements Cloneable it does not throw, though the declared exception still makes callers
	 * catch it; e.g. cloning a checked entry and calling setChecked(false) on the copy leaves the
	 * original checked.
	 */
	@Override
	public Object clone() throws CloneNotSupportedException {
		return super.clone();
	}
}
