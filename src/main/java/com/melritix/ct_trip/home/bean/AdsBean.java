/*
 * Response bean for ad and focus items. detail holds the list of ImgUrlList entries, and
 * inviteDetail holds one separate set of share fields.
 */
package com.melritix.ct_trip.home.bean;

import com.melritix.ct_trip.events.model.EventType;
import com.melritix.ct_trip.utils.BaseResponseBean;

import java.io.Serializable;
import java.util.List;

public class AdsBean extends BaseResponseBean implements Serializable{

	/**
	 * Type codes "1", "2" and "3"; nothing in this class refers to them.
	 */
	public static final String FOCUS = "1";
	public static final String ACTIVITY = "2";
	public static final String INVITE = "3";
	private static final long serialVersionUID = 1L;

	/**
	 * Stays null until set, so callers must check it before iterating.
	 */
	private List<ImgUrlList> detail;

	private Detail inviteDetail;
	
	public Detail getInviteDetail() {
		return inviteDetail;
	}

	public void setInviteDetail(Detail inviteDetail) {
		this.inviteDetail = inviteDetail;
	}

	public List<ImgUrlList> getDetail() {
		return detail;
	}

	public void setDetail(List<ImgUrlList> detail) {
		this.detail = detail;
	}

	/**
	 * The share-named accessors read and write the invite* fields: getShareUrl returns inviteUrl,
	 * getShareTitle returns inviteTitle and getShareDesc returns inviteDesc. Only picutureUrl
	 * keeps matching names, spelled as it stands.
	 */
	public class Detail implements Serializable {
		private String inviteUrl;
		private String inviteTitle;
		private String inviteDesc;
		private String picutureUrl;
		
		public String getShareUrl() {
			return inviteUrl;
		}
		public void setShareUrl(String url) {
			this.inviteUrl = url;
		}
		
		public String getShareTitle() {
			return inviteTitle;
		}
		public void setShareTitle(String title) {
			this.inviteTitle = title;
		}
		
		public String getShareDesc() {
			return inviteDesc;
		}
		public void setShareDesc(String desc) {
			this.inviteDesc = desc;
		}
		
		public String getPicutureUrl() {
			return picutureUrl;
		}
		public void setPicutureUrl(String picture) {
			this.picutureUrl = picture;
		}
		
	}
	
	
	/**
	 * One ad item with getters only; nothing in this class assigns its fields, so they hold
	 * whatever is filled in from outside and may be null.
	 */
	public class ImgUrlList implements Serializable {

		private static final long serialVersionUID = 1L;
		private String focusImgUrl;
		private String focusSeq;
		private String focusSummary;
		private String focusTitle;
		private String focusUrl;
		private String pkNewsFocusId; //	焦点新闻主键
		private String postDate; //时间
		private String rn; //序号
		
		/**
		 * shareFlag and mobileShareFlag are separate fields with separate getters, and this class
		 * does not combine them.
		 */
		private String shareFlag; //分享标记
		private String mobileCodeType; //手机业务类型
		private String mobileShareFlag; //分享标记
		private String shareUrl; //分享链接
		private String sharePicture; //分享图片
		private String shareTitle; //分享标题
		private String shareDesc; //分享描述
		
		private String newsPrice;
		/**
		 * 手机业务类型描述
		 */
		private String mobileTypeName;
		private String couponDesc;
		
		/**<pre>
		 * 功能描述：转换为事件类型
		 * @see EventType
		 * </pre>
		 */
		public EventType getEventType() {
			return EventType.fromCode(mobileCodeType);
		}
		
		public String getFocusImgUrl() {
			return focusImgUrl;
		}
		
		public String getFocusSeq() {
			return focusSeq;
		}
		
		public String getFocusSummary() {
			return focusSummary;
		}
		
		public String getFocusTitle() {
			return focusTitle;
		}
		
		public String getFocusUrl() {
			return focusUrl;
		}
		
		public String getPkNewsFocusId() {
			return pkNewsFocusId;
		}
		
		public String getPostDate() {
			return postDate;
		}
		
		public String getRn() {
			return rn;
		}

		public String getShareFlag() {
			return shareFlag;
		}

		public String getMobileShareFlag() {
			return mobileShareFlag;
		}

		public String getSharePicture() {
			return sharePicture;
		}

		public String getShareUrl() {
			return shareUrl;
		}

		public String getShareTitle() {
			return shareTitle;
		}

		public String getShareDesc() {
			return shareDesc;
		}

		public String getNewsPrice() {
			return newsPrice;
		}

		public String getMobileTypeName() {
			return mobileTypeName;
		}

		/**
		 * The raw code that getEventType converts.
		 */
		public String getMobileCodeType() {
			return mobileCodeType;
		}

		public String getCouponDesc() {
			return couponDesc;
		}
		
	}
	
}
