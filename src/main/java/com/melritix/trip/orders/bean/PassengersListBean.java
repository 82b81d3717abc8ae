/*
 * Holds a flat set of values for one entry of a passenger list: getUserName, getUserCardCode,
 * getUserTel, ticketMoney and other text fields, an int childCount, a refundCheck boolean, an
 * optional ChildInfo and a list of PremiumList entries. PremiumList and ChildInfo are inner
 * classes, so each instance needs an enclosing PassengersListBean to be created. Every accessor
 * only gets or sets one field, with no checks.
 */
package com.melritix.trip.orders.bean;

import java.io.Serializable;
import java.util.List;

public class PassengersListBean implements Serializable {
	private static final long serialVersionUID = 1L;
	/**
	 * A primitive int, so it reads 0 when never set and cannot be null, unlike the string
	 * childCount in OrderVoMap.
	 */
	private int childCount;
	private String ticketMoney;
	
	private String showName;
	private ChildInfo childInfo;
	/**
	 * Primitive boolean defaulting to false; its accessor is isRefundCheck, so JavaBeans
	 * introspection exposes it as the property refundCheck.
	 */
	private boolean refundCheck; 
	/**
	 * pkTicketDetailId and the getUser fields below have package access and can be assigned
	 * directly from this package.
	 */
	String pkTicketDetailId;
	public ChildInfo getChildInfo() {
		return childInfo;
	}

	public void setChildInfo(ChildInfo childInfo) {
		this.childInfo = childInfo;
	}

	public String getShowName() {
		return showName;
	}

	public void setShowName(String showName) {
		this.showName = showName;
	}

	public String getPkTicketDetailId() {
		return pkTicketDetailId;
	}

	public void setPkTicketDetailId(String pkTicketDetailId) {
		this.pkTicketDetailId = pkTicketDetailId;
	}

	/**
	 * Named getGetUserName because the field itself is getUserName; JavaBeans introspection
	 * therefore reports the property as getUserName, and the same doubling applies to
	 * getGetUserCardCode and getGetUserTel.
	 */
	public String getGetUserName() {
		return getUserName;
	}

	public void setGetUserName(String getUserName) {
		this.getUserName = getUserName;
	}

	public String getGetUserCardCode() {
		return getUserCardCode;
	}

	public void setGetUserCardCode(String getUserCardCode) {
		this.getUserCardCode = getUserCardCode;
	}

	public String getGetUserTel() {
		return getUserTel;
	}

	public void setGetUserTel(String getUserTel) {
		this.getUserTel = getUserTel;
	}

	public List<PremiumList> getPremiumList() {
		return premiumList;
	}

	public void setPremiumList(List<PremiumList> premiumList) {
		this.premiumList = premiumList;
	}

	String getUserName;
	String refundFlag;
	String getUserCardCode;
	String getUserTel;
	/**
	 * Null until setPremiumList runs; the setter stores the caller's list reference, so later
	 * edits to that list show through getPremiumList.
	 */
	private List<PremiumList> premiumList;

	public int getChildCount() {
		return childCount;
	}

	public void setChildCount(int childCount) {
		this.childCount = childCount;
	}

	public String getTicketMoney() {
		return ticketMoney;
	}

	public void setTicketMoney(String ticketMoney) {
		this.ticketMoney = ticketMoney;
	}
	
    public boolean isRefundCheck() {
		return refundCheck;
	}

	public void setRefundCheck(boolean refundCheck) {
		this.refundCheck = refundCheck;
	}

	public String getRefundFlag() {
		return refundFlag;
	}

	public void setRefundFlag(String refundFlag) {
		this.refundFlag = refundFlag;
	}

	/**
	 * Non-static inner class: each PremiumList needs an enclosing PassengersListBean to be created
	 * (outer.new PremiumList()), and serializing one also writes that enclosing object along with
	 * its fields.
	 */
	public class PremiumList implements Serializable { 
		private static final long serialVersionUID = 1L;
		public String getDealStatus() {
			return dealStatus;
		}

		public void setDealStatus(String dealStatus) {
			this.dealStatus = dealStatus;
		}

		public String getFkInsureItimId() {
			return fkInsureItimId;
		}

		public void setFkInsureItimId(String fkInsureItimId) {
			this.fkInsureItimId = fkInsureItimId;
		}

		public String getFkItemClassId() {
			return fkItemClassId;
		}
		/**
		 * Returns the PremiumList's own showName, which shadows the outer bean's showName inside
		 * this class; reaching the outer one would take PassengersListBean.this.showName.
		 */
		public String getShowName() {
			return showName;
		}

		public void setShowName(String showName) {
			this.showName = showName;
		}

		public String getStatusStr() {
			return statusStr;
		}

		public void setStatusStr(String statusStr) {
			this.statusStr = statusStr;
		}

		public void setFkItemClassId(String fkItemClassId) {
			this.fkItemClassId = fkItemClassId;
		}

		public String getFkTicketDetailId() {
			return fkTicketDetailId;
		}

		public void setFkTicketDetailId(String fkTicketDetailId) {
			this.fkTicketDetailId = fkTicketDetailId;
		}

		public String getInsureClassName() {
			return insureClassName;
		}

		public void setInsureClassName(String insureClassName) {
			this.insureClassName = insureClassName;
		}

		public String getInsureLimitMoney() {
			return insureLimitMoney;
		}

		public void setInsureLimitMoney(String insureLimitMoney) {
			this.insureLimitMoney = insureLimitMoney;
		}

		public String getInsureName() {
			return insureName;
		}

		public void setInsureName(String insureName) {
			this.insureName = insureName;
		}

		public String getItemName() {
			return itemName;
		}

		public void setItemName(String itemName) {
			this.itemName = itemName;
		}

		public String getPkOrderPremiumId() {
			return pkOrderPremiumId;
		}

		public void setPkOrderPremiumId(String pkOrderPremiumId) {
			this.pkOrderPremiumId = pkOrderPremiumId;
		}

		public String getPremium() {
			return premium;
		}

		public void setPremium(String premium) {
			this.premium = premium;
		}

		public String getPremiumCount() {
			return premiumCount;
		}

		public void setPremiumCount(String premiumCount) {
			this.premiumCount = premiumCount;
		}

		/**
		 * userCardCode, userName and userMobile belong to the premium entry and are separate from
		 * the outer getUserCardCode, getUserName and getUserTel fields; nothing here keeps them in
		 * step.
		 */
		public String getUserCardCode() {
			return userCardCode;
		}

		public void setUserCardCode(String userCardCode) {
			this.userCardCode = userCardCode;
		}

		public String getUserName() {
			return userName;
		}

		public void setUserName(String userName) {
			this.userName = userName;
		}

		public String getUserMobile() {
			return userMobile;
		}

		public void setUserMobile(String userMobile) {
			this.userMobile = userMobile;
		}
		private String showName;
		private String statusStr;
		private String dealStatus;
		private String fkInsureItimId;
		private String fkItemClassId;
		private String fkTicketDetailId;
		private String insureClassName;
		private String insureLimitMoney;
		private String insureName;
		private String itemName;
		private String pkOrderPremiumId;
		private String premium;
		private String premiumCount;
		private String userCardCode;
		private String userName;
		private String userMobile;

	}
	
	/**
	 * Declares no serialVersionUID, so unlike PremiumList its serialization identifier is computed
	 * from the class shape; it also needs an enclosing PassengersListBean to be created.
	 */
	public class ChildInfo implements Serializable {
		public String getChildCardCode() {
			return childCardCode;
		}

		public void setChildCardCode(String childCardCode) {
			this.childCardCode = childCardCode;
		}

		public String getChildName() {
			return childName;
		}

		public void setChildName(String childName) {
			this.childName = childName;
		}
		private String childCardCode;
		private String childName;
	}

}
