/*
 * Holds one notification: image marker, message type, page type and link, id, title, content, read
 * flag and send date, all as strings. READ_VALUE and UNREAD_VALUE are the two openFlag values to
 * compare against. The five-argument constructor fills only content, openFlag, pageType, pageUrl
 * and sendDate. imgUrl, messageType, pushId and title stay null until their setters run.
 */
package com.melritix.trip.my.bean;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;

/**
 * @ClassName: MyNotificationBean 
 * @Description: 通知数据
 */
public class MyNotificationBean {
	/**
	 * Compare as READ_VALUE.equals(openFlag) so a null flag gives false instead of throwing. A
	 * null flag also fails UNREAD_VALUE.equals, so it counts as neither read nor unread.
	 */
	public static final String READ_VALUE = "1";
	public static final String UNREAD_VALUE = "0";
	
	private String imgUrl;                // 图片标识
	private String messageType;           // 消息类型 1：系统推送，2：公告
	private String pageType;              // 跳转页面类型
	private String pageUrl;               // 跳转详情链接
	private String pushId;                // 消息Id
	private String title;                 // 消息标题
	private String content;               // 消息内容
	private String openFlag;              // 0：未读，1：已读
	private String sendDate;              // 发送日期

	static {
		fixHelper.fixfunc(new int[]{11233, 11234, 11235, 11236, 11237, 11238, 11239, 11240, 11241, 11242, 11243, 11244,
				11245, 11246, 11247, 11248, 11249, 11250, 11251, 11252, 11253});
		if (Build.VERSION.SDK_INT <= 0) {
			Exists0.class.toString();
		}
	}

	public MyNotificationBean() {
		super();
	}

	/**
	 * The arguments come in the order content, openFlag, pageType, pageUrl, sendDate, which is not
	 * the field order. Passing them by field position would swap values silently, since all five
	 * are strings.
	 */
	public MyNotificationBean(String content, String openFlag,
			String pageType, String pageUrl, String sendDate) {
		super();
		this.content = content;
		this.openFlag = openFlag;
		this.pageType = pageType;
		this.pageUrl = pageUrl;
		this.sendDate = sendDate;
	}

	public String getImgUrl() {
		return imgUrl;
	}

	public void setImgUrl(String imgUrl) {
		this.imgUrl = imgUrl;
	}

	public String getMessageType() {
		return messageType;
	}

	public void setMessageType(String messageType) {
		this.messageType = messageType;
	}

	public String getPageType() {
		return pageType;
	}

	public void setPageType(String pageType) {
		this.pageType = pageType;
	}

	public String getPageUrl() {
		return pageUrl;
	}

	public void setPageUrl(String pageUrl) {
		this.pageUrl = pageUrl;
	}

	public String getPushId() {
		return pushId;
	}

	public void setPushId(String pushId) {
		this.pushId = pushId;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getContent() {
		return content;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public String getOpenFlag() {
		return openFlag;
	}

	public void setOpenFlag(String openFlag) {
		this.openFlag = openFlag;
	}

	public String getSendDate() {
		return sendDate;
	}

	public void setSendDate(String sendDate) {
		this.sendDate = sendDate;
	}

	@Override
	public String toString() {
		// Lists all nine fields, null ones as "null", including the full content text.
		return "MyNotificationBean [imgUrl=" + imgUrl + ", messageType=" + messageType + ", pageType=" + pageType
				+ ", pageUrl=" + pageUrl + ", pushId=" + pushId + ", title=" + title + ", content=" + content
				+ ", openFlag=" + openFlag + ", sendDate=" + sendDate + "]";
	}
}
