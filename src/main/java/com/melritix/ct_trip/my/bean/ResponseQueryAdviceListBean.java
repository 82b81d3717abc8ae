/*
 * Carries a list response of Detail entries, each holding string values for one advice record:
 * state and type ids and names, user, content, answer, phone and date. Fields and accessors are
 * declared in mixed order, and recDate comes after its own accessors. Java allows this, so
 * declaration order has no effect. Nothing here validates or converts values, and unset fields
 * read as null.
 */
package com.melritix.ct_trip.my.bean;

import com.melritix.ct_trip.utils.BaseResponseBean;

import java.io.Serializable;
import java.util.List;

public class ResponseQueryAdviceListBean extends BaseResponseBean {

	private List<Detail> detail;

	public List<Detail> getDetail() {
		return detail;
	}

	public void setDetail(List<Detail> detail) {
		this.detail = detail;
	}

	/**
	 * Non-static inner class, so instances reference an enclosing ResponseQueryAdviceListBean. It
	 * declares no serialVersionUID, so Java derives one from the class shape, and adding or
	 * removing a member changes that number.
	 */
	public class Detail implements Serializable{
		/**
		 * The state code and its display name are two separate strings; setting one never updates
		 * the other, so callers keep them consistent.
		 */
		private String adviceState;
		private String adviceStateName;

		public String getAdviceStateName() {
			return adviceStateName;
		}

		public void setAdviceStateName(String adviceStateName) {
			this.adviceStateName = adviceStateName;
		}

		private String ansContent;
		private String telphone;

		/**
		 * adviceTypeDetailId and adviceTypeDetailName are likewise independent values, with no
		 * link enforced here.
		 */
		private String adviceType;
		private String adviceTypeDetailId;
		private String adviceTypeDetailName;
		private String adviceUserId;
		private String adviceUserName;
		public String getAnsContent() {
			return ansContent;
		}
		public void setAnsContent(String ansContent) {
			this.ansContent = ansContent;
		}
		private String content;
		private String pkAdviceId;
		public String getTelphone() {
			return telphone;
		}
		public void setTelphone(String telphone) {
			this.telphone = telphone;
		}
		public String getAdviceState() {
			return adviceState;
		}
		public void setAdviceState(String adviceState) {
			this.adviceState = adviceState;
		}
	
		public String getAdviceType() {
			return adviceType;
		}
		public void setAdviceType(String adviceType) {
			this.adviceType = adviceType;
		}
		public String getAdviceTypeDetailId() {
			return adviceTypeDetailId;
		}
		public void setAdviceTypeDetailId(String adviceTypeDetailId) {
			this.adviceTypeDetailId = adviceTypeDetailId;
		}
		public String getAdviceTypeDetailName() {
			return adviceTypeDetailName;
		}
		public void setAdviceTypeDetailName(String adviceTypeDetailName) {
			this.adviceTypeDetailName = adviceTypeDetailName;
		}
		public String getAdviceUserId() {
			return adviceUserId;
		}
		public void setAdviceUserId(String adviceUserId) {
			this.adviceUserId = adviceUserId;
		}
		public String getAdviceUserName() {
			return adviceUserName;
		}
		public void setAdviceUserName(String adviceUserName) {
			this.adviceUserName = adviceUserName;
		}
		public String getContent() {
			return content;
		}
		public void setContent(String content) {
			this.content = content;
		}
		public String getPkAdviceId() {
			return pkAdviceId;
		}
		public void setPkAdviceId(String pkAdviceId) {
			this.pkAdviceId = pkAdviceId;
		}
		/**
		 * Returns the date text as it was stored; parse it before sorting entries by time.
		 */
		public String getRecDate() {
			return recDate;
		}
		public void setRecDate(String recDate) {
			this.recDate = recDate;
		}
		private String recDate;
	}
}
