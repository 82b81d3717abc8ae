package com.melritix.scenery.home.bean;

import java.io.Serializable;

/**
 * <p>标题：OneHomeIconBean</p>
 *首页功能按钮
 */
public class OneHomeIconBean implements Serializable{

	/**
	 * Every field is a String, dates and flags included, and the setters store values unchecked.
	 * Formats and allowed values are whatever the supplier sends, and unset fields stay null. The
	 * class is Serializable but declares no serialVersionUID, so the runtime derives one from the
	 * class shape. Adding, removing or retyping a field then makes copies serialized earlier fail
	 * to read.
	 */
	private String startDate;
	private String newsChannel;
	private String postDate;
	private String mobileTypeName;
	private String endDate;
	private String shareFlag;
	private String mobileCodeType;
	private String newsFocusId;
	/**
	 * The sequence is held as text, so ordering by it without parsing puts "10" before "9".
	 */
	private String focusSeq;
	private String timeTypeId;
	private String focusTitle;
	/**
	 * Flags are strings, not booleans, so checks against them must compare exact text and handle
	 * null.
	 */
	private String repeatFlag;
	private String focusType;
	private String focusImgUrl;
	
	/**
	 * @return the startDate
	 */
	public String getStartDate() {
		return startDate;
	}
	/**
	 * @param startDate the startDate to set
	 */
	public void setStartDate(String startDate) {
		this.startDate = startDate;
	}
	/**
	 * @return the newsChannel
	 */
	public String getNewsChannel() {
		return newsChannel;
	}
	/**
	 * @param newsChannel the newsChannel to set
	 */
	public void setNewsChannel(String newsChannel) {
		this.newsChannel = newsChannel;
	}
	/**
	 * @return the postDate
	 */
	public String getPostDate() {
		return postDate;
	}
	/**
	 * @param postDate the postDate to set
	 */
	public void setPostDate(String postDate) {
		this.postDate = postDate;
	}
	/**
	 * @return the mobileTypeName
	 */
	public String getMobileTypeName() {
		return mobileTypeName;
	}
	/**
	 * @param mobileTypeName the mobileTypeName to set
	 */
	public void setMobileTypeName(String mobileTypeName) {
		this.mobileTypeName = mobileTypeName;
	}
	/**
	 * @return the endDate
	 */
	public String getEndDate() {
		return endDate;
	}
	/**
	 * @param endDate the endDate to set
	 */
	public void setEndDate(String endDate) {
		this.endDate = endDate;
	}
	/**
	 * @return the newsFocusId
	 */
	public String getNewsFocusId() {
		return newsFocusId;
	}
	/**
	 * @param newsFocusId the newsFocusId to set
	 */
	public void setNewsFocusId(String newsFocusId) {
		this.newsFocusId = newsFocusId;
	}

	/**
	 * @return the shareFlag
	 */
	public String getShareFlag() {
		return shareFlag;
	}
	/**
	 * @param shareFlag the shareFlag to set
	 */
	public void setShareFlag(String shareFlag) {
		this.shareFlag = shareFlag;
	}
	/**
	 * @return the mobileCodeType
	 */
	public String getMobileCodeType() {
		return mobileCodeType;
	}
	/**
	 * @param mobileCodeType the mobileCodeType to set
	 */
	public void setMobileCodeType(String mobileCodeType) {
		this.mobileCodeType = mobileCodeType;
	}
	/**
	 * @return the focusSeq
	 */
	public String getFocusSeq() {
		return focusSeq;
	}
	/**
	 * @param focusSeq the focusSeq to set
	 */
	public void setFocusSeq(String focusSeq) {
		this.focusSeq = focusSeq;
	}
	/**
	 * @return the timeTypeId
	 */
	public String getTimeTypeId() {
		return timeTypeId;
	}
	/**
	 * @param timeTypeId the timeTypeId to set
	 */
	public void setTimeTypeId(String timeTypeId) {
		this.timeTypeId = timeTypeId;
	}
	/**
	 * @return the focusTitle
	 */
	public String getFocusTitle() {
		return focusTitle;
	}
	/**
	 * @param focusTitle the focusTitle to set
	 */
	public void setFocusTitle(String focusTitle) {
		this.focusTitle = focusTitle;
	}
	/**
	 * @return the repeatFlag
	 */
	public String getRepeatFlag() {
		return repeatFlag;
	}
	/**
	 * @param repeatFlag the repeatFlag to set
	 */
	public void setRepeatFlag(String repeatFlag) {
		this.repeatFlag = repeatFlag;
	}
	/**
	 * @return the focusType
	 */
	public String getFocusType() {
		return focusType;
	}
	/**
	 * @param focusType the focusType to set
	 */
	public void setFocusType(String focusType) {
		this.focusType = focusType;
	}
	/**
	 * @return the focusImgUrl
	 */
	public String getFocusImgUrl() {
		return focusImgUrl;
	}
	/**
	 * @param focusImgUrl the focusImgUrl to set
	 */
	public void setFocusImgUrl(String focusImgUrl) {
		this.focusImgUrl = focusImgUrl;
	}
	
}
