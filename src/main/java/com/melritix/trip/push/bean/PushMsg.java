package com.melritix.trip.push.bean;

import java.io.Serializable;

/**
 * A pushed message (S200 content); sent on as the PUSH_MESSAGE_EXTRA of an Intent.
 */
public class PushMsg implements Content, Serializable {

	private static final long serialVersionUID = 1L;

	/**消息ID*/
	private String pushid;
	/**标题*/
	private String title;
	/**内容*/
	private String content;
	/**类型: 1 首页, 2 订单, 3/4/5 我的, 6 活动, 7 广告 (title + url)*/
	private String type;
	/**广告地址*/
	private String url;

	public PushMsg() {
	}

	public String getPushid() {
		return pushid;
	}

	public String getTitle() {
		return title;
	}

	public String getContent() {
		return content;
	}

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	public String getUrl() {
		return url;
	}

	@Override
	public String toString() {
		return "PushMsg [pushid=" + pushid + ", title=" + title + ", content=" + content + ", type=" + type + ", url=" + url + "]";
	}
}
