/*
 * Envelope for one transport message: a msgType code taken from the S200, R100 and S100 constants,
 * plus a Content body such as AuthMsg or AuthResponseMsg. The other constants name the fields
 * msgType, content, IMEI_BAK and pushId, matching the property names used by these beans.
 */
package com.melritix.trip.push.bean;

/**
 * Class TransData:消息传输类.
 */
public class TransData {
	/**消息类型*/
	private String msgType;
	/**内容*/
	private Content content;
	
	//R100 鉴权
	//S100 鉴权返回
	//S200 消息推送
	/**推送*/
	public final static String MSG_PUSH_TYPE = "S200";
	/**检验*/
	public final static String MSG_AUTH_TYPE = "R100";
	/**检验返回*/
	public final static String MSG_AUTH_RESPONSE_TYPE = "S100";
	/**消息类型字段*/
	public final static String MSG_TYPE_FIELD = "msgType";
	/**消息体字段*/
	public final static String MSG_CONTENT_FIELD = "content";
	/**IMEI字段*/
	public final static String MSG_IMEI_BAK_FIELD = "IMEI_BAK";
	/**推送消息ID*/
	public final static String MSG_PUSH_MSGID_FIELD = "pushId";
	
	/**
	 * Leaves msgType and content null, so a caller must fill both through the setters before the
	 * message means anything.
	 */
	public TransData() {
		
	}

	public TransData(String msgType, Content content) {
		this.msgType = msgType;
		this.content = content;
	}
	
	public String getMsgType() {
		return msgType;
	}
	public void setMsgType(String msgType) {
		this.msgType = msgType;
	}
	public Content getContent() {
		return content;
	}
	public void setContent(Content content) {
		this.content = content;
	}

	@Override
	public String toString() {
		return "TransData [msgType=" + msgType + ", content=" + content + "]";
	}

	
}
