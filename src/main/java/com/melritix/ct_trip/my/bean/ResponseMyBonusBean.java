/*
 * Carries a list response: detail holds MyBonusDetail entries, each a set of string values with
 * one getter and one setter per field. Nothing here sorts, filters or totals the entries. A null
 * list means detail was never set or was set to null, while an empty list means no entries.
 */
package com.melritix.ct_trip.my.bean;

import com.melritix.ct_trip.utils.BaseResponseBean;

import java.util.List;

public class ResponseMyBonusBean extends BaseResponseBean {

	private List<MyBonusDetail> detail;

	public List<MyBonusDetail> getDetail() {
		return detail;
	}

	public void setDetail(List<MyBonusDetail> detail) {
		this.detail = detail;
	}
	
	/**
	 * Non-static inner class, so each entry is tied to an enclosing ResponseMyBonusBean; it does
	 * not implement Serializable.
	 */
	public class MyBonusDetail{
		/**
		 * Balance, date and status values all stay unparsed text; cbDate, cbStDate and cbEnDate
		 * must be parsed before they are compared as dates.
		 */
		private String cbBal;
		private String cbCode;
		private String cbCr;
		private String cbDate;
		private String cbDr;
		private String cbEnDate;
		private String cbRemark;
		private String cbStDate;
		private String cbStatus;
		private String pkMemberCbId;
		private String useModel;
		public String getCbBal() {
			return cbBal;
		}
		public void setCbBal(String cbBal) {
			this.cbBal = cbBal;
		}
		public String getCbCode() {
			return cbCode;
		}
		public void setCbCode(String cbCode) {
			this.cbCode = cbCode;
		}
		public String getCbCr() {
			return cbCr;
		}
		public void setCbCr(String cbCr) {
			this.cbCr = cbCr;
		}
		public String getCbDate() {
			return cbDate;
		}
		public void setCbDate(String cbDate) {
			this.cbDate = cbDate;
		}
		public String getCbDr() {
			return cbDr;
		}
		public void setCbDr(String cbDr) {
			this.cbDr = cbDr;
		}
		public String getCbEnDate() {
			return cbEnDate;
		}
		public void setCbEnDate(String cbEnDate) {
			this.cbEnDate = cbEnDate;
		}
		public String getCbStDate() {
			return cbStDate;
		}
		public void setCbStDate(String cbStDate) {
			this.cbStDate = cbStDate;
		}
		public String getCbStatus() {
			return cbStatus;
		}
		public void setCbStatus(String cbStatus) {
			this.cbStatus = cbStatus;
		}
		public String getPkMemberCbId() {
			return pkMemberCbId;
		}
		public void setPkMemberCbId(String pkMemberCbId) {
			this.pkMemberCbId = pkMemberCbId;
		}
		public String getUseModel() {
			return useModel;
		}
		public void setUseModel(String useModel) {
			this.useModel = useModel;
		}
		/**
		 * The cbRemark accessors come last although the field is declared earlier; Java does not
		 * care about member order.
		 */
		public String getCbRemark() {
			return cbRemark;
		}
		public void setCbRemark(String cbRemark) {
			this.cbRemark = cbRemark;
		}
		
	}
}
