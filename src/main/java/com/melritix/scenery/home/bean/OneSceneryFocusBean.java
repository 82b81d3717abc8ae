/*
 * Holds one focus entry as twenty-four String properties, each with a plain getter and setter that
 * do no checks, so every property starts null and takes any value. Dates, flags, sequence and ids
 * are all kept as text, and whoever reads them parses them. It is Serializable without a declared
 * serialVersionUID, so the stream id is computed from the class shape, and adding, removing or
 * retyping a field stops older serialized objects from being read back.
 */
package com.melritix.scenery.home.bean;

import java.io.Serializable;

public class OneSceneryFocusBean implements Serializable {
	/**
	 * Kept as a string; no date format is checked or parsed here.
	 */
	private String startDate;
	private String newsChannel;
	private String postDate;
	private String shareTitle;
	private String shareDesc;
	private String mobileTypeName;
	private String endDate;
	private String couponDesc;
	private String sharePicture;
	private String shareFlag;
	private String mobileCodeType;
	private String newsFocusId;
	/**
	 * Held as text, so comparing two values as strings puts "10" before "9".
	 */
	private String focusSeq;
	private String timeTypeId;
	private String focusTitle;
	private String repeatFlag;
	private String focusType;

	/**
	 * The three URLs are stored as given, with no check that they are well formed.
	 */
	private String shareUrl;
	private String focusUrl;
	private String focusImgUrl;

	private String productId;
	private String forwardPageId;
	/**
	 * One String; any structure inside it is left to the code that reads it.
	 */
	private String pageParams;
	private String focusForwardId;
	
	
	public String getFocusForwardId() {
		return focusForwardId;
	}

	/**
	 * Accepts null, which clears the value; nothing is trimmed or checked.
	 */
	public void setFocusForwardId(String focusForwardId) {
		this.focusForwardId = focusForwardId;
	}

	public String getProductId() {
		return productId;
	}

	public void setProductId(String productId) {
		this.productId = productId;
	}

	public String getForwardPageId() {
		return forwardPageId;
	}

	public void setForwardPageId(String forwardPageId) {
		this.forwardPageId = forwardPageId;
	}

	public String getPageParams() {
		return pageParams;
	}

	public void setPageParams(String pageParams) {
		this.pageParams = pageParams;
	}

	
	
	public String getStartDate() {
		return startDate;
	}

	public void setStartDate(String startDate) {
		this.startDate = startDate;
	}

	public String getNewsChannel() {
		return newsChannel;
	}

	public void setNewsChannel(String newsChannel) {
		this.newsChannel = newsChannel;
	}

	public String getPostDate() {
		return postDate;
	}

	public void setPostDate(String postDate) {
		this.postDate = postDate;
	}

	public String getShareTitle() {
		return shareTitle;
	}

	public void setShareTitle(String shareTitle) {
		this.shareTitle = shareTitle;
	}

	public String getShareDesc() {
		return shareDesc;
	}

	public void setShareDesc(String shareDesc) {
		this.shareDesc = shareDesc;
	}

	

	public String getMobileTypeName() {
		return mobileTypeName;
	}

	public void setMobileTypeName(String mobileTypeName) {
		this.mobileTypeName = mobileTypeName;
	}

	public String getEndDate() {
		return endDate;
	}

	public void setEndDate(String endDate) {
		this.endDate = endDate;
	}

	public String getCouponDesc() {
		return couponDesc;
	}

	public void setCouponDesc(String couponDesc) {
		this.couponDesc = couponDesc;
	}

	public String getSharePicture() {
		return sharePicture;
	}

	public void setSharePicture(String sharePicture) {
		this.sharePicture = sharePicture;
	}

	public String getNewsFocusId() {
		return newsFocusId;
	}

	public void setNewsFocusId(String newsFocusId) {
		this.newsFocusId = newsFocusId;
	}

	public String getShareFlag() {
		return shareFlag;
	}

	public void setShareFlag(String shareFlag) {
		this.shareFlag = shareFlag;
	}

	public String getMobileCodeType() {
		return mobileCodeType;
	}

	public void setMobileCodeType(String mobileCodeType) {
		this.mobileCodeType = mobileCodeType;
	}

	public String getFocusSeq() {
		return focusSeq;
	}

	/**
	 * Stores the sequence as text; no number check happens here.
	 */
	public void setFocusSeq(String focusSeq) {
		this.focusSeq = focusSeq;
	}

	public String getTimeTypeId() {
		return timeTypeId;
	}

	public void setTimeTypeId(String timeTypeId) {
		this.timeTypeId = timeTypeId;
	}

	public String getFocusTitle() {
		return focusTitle;
	}

	public void setFocusTitle(String focusTitle) {
		this.focusTitle = focusTitle;
	}

	public String getRepeatFlag() {
		return repeatFlag;
	}

	public void setRepeatFlag(String repeatFlag) {
		this.repeatFlag = repeatFlag;
	}

	public String getFocusType() {
		return focusType;
	}

	public void setFocusType(String focusType) {
		this.focusType = focusType;
	}

	public String getShareUrl() {
		return shareUrl;
	}

	public void setShareUrl(String shareUrl) {
		this.shareUrl = shareUrl;
	}

	public String getFocusUrl() {
		return focusUrl;
	}

	public void setFocusUrl(String focusUrl) {
		this.focusUrl = focusUrl;
	}

	public String getFocusImgUrl() {
		return focusImgUrl;
	}

	/**
	 * Like every setter in this class, overwrites the field with no check.
	 */
	public void setFocusImgUrl(String focusImgUrl) {
		this.focusImgUrl = focusImgUrl;
	}

	
}
