/*
 * Carries the list of feedback records returned by a query. detail holds zero or more Detail
 * entries, each a set of String fields with getters and setters and no logic. A record's state is
 * kept both as a code in adviceState and as display text in adviceStateName. These are separate
 * fields, and nothing here keeps them in step.
 */
package com.melritix.trip.my.bean;

import com.melritix.trip.utils.BaseResponseBean;

import java.io.Serializable;
import java.util.List;

/**
 * 意见反馈查询记录返回数据
 * 
 */
public class ResponseQueryAdviceListBean extends BaseResponseBean {
	
	/**
	 * Null until setDetail runs; the list passed in is stored by reference, so later changes to
	 * that list show through getDetail.
	 */
	private List<Detail> detail;

	public List<Detail> getDetail() {
		return detail;
	}

	public void setDetail(List<Detail> detail) {
		this.detail = detail;
	}

	/**
	 * This is a non-static inner class, so each instance holds a reference to its enclosing
	 * ResponseQueryAdviceListBean. It implements Serializable without declaring a
	 * serialVersionUID, so Java derives one from the class shape, and adding or removing a field
	 * changes it.
	 */
	public class Detail implements Serializable{

		/**
		 * 记录状态（0：待回复  1：已回复）
		 */
		private String adviceState;

		/**
		 * 意见类型（用户意见和报错反馈）
		 */
		private String adviceType;
		/**
		 * 意见反馈类型（下拉）（详细类型，车况调价等一级_服务态度等二级）
		 */
		private String adviceTypeDetailId;
		/**
		 * 意见反馈类型名称（下拉）
		 */
		private String adviceTypeDetailName;
		/**
		 * 会员id
		 */
		private String adviceUserId;
		/**
		 * adviceUserName
		 */
		private String adviceUserName;
		/**
		 * 内容
		 */
		private String content;
		/**
		 * pk_advice_id
		 */
		private String pkAdviceId;
		/**
		 * 记录展示时间（2015-01-01）
		 */
		private String recDate;

		/**
		 * 回复内容
		 */
		private String ansContent;

		/**
		 * 联系电话
		 */
		private String telphone;

		/**
		 * 反馈状态名称
		 */
		private String adviceStateName;

		/**
		 * Returns the display text for the state, which is set separately from the adviceState
		 * code read by getAdviceState.
		 */
		public String getAdviceStateName() {
			return adviceStateName;
		}

		public void setAdviceStateName(String adviceStateName) {
			this.adviceStateName = adviceStateName;
		}

		public String getAnsContent() {
			return ansContent;
		}

		public void setAnsContent(String ansContent) {
			this.ansContent = ansContent;
		}

		public String getTelphone() {
			return telphone;
		}

		public void setTelphone(String telphone) {
			this.telphone = telphone;
		}

		/**
		 * Returns the raw state code as text such as "0" or "1", so compare it as a string, not as
		 * a number.
		 */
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
		 * Returns the date string exactly as set; no parsing or formatting happens here.
		 */
		public String getRecDate() {
			return recDate;
		}

		public void setRecDate(String recDate) {
			this.recDate = recDate;
		}
        
	}
	
}
