/*
 * Response bean for a free insurance offer: Detail collects the offer description, tips, status
 * flags, a card code and a premium count, all as strings, and the outer bean only wraps one
 * Detail. Fields and accessors are declared in mixed order, and detail itself sits at the end of
 * the class; Java allows this, because no field has an initializer that depends on order.
 */
package com.melritix.trip.tk.bean.fillin;

import com.melritix.trip.utils.BaseResponseBean;

import java.io.Serializable;

public class FreePremiumBean extends BaseResponseBean implements Serializable {

	public static class Detail implements Serializable {

		/**
		 * 保险名称
		 */
		private String insureDesc;

		/**
		 * 领取状态
		 */
		private String giveResult;

		private String insureSuccTips;

		private String insureTips;

		private String sendCodeResult;

		public String getInsureDesc() {
			return insureDesc;
		}

		public void setInsureDesc(String insureDesc) {
			this.insureDesc = insureDesc;
		}

		public String getGiveResult() {
			return giveResult;
		}

		public String getInsureTips() {
			return insureTips;
		}

		public String getInsureSuccTips() {
			return insureSuccTips;
		}

		public void setInsureSuccTips(String insureSuccTips) {
			this.insureSuccTips = insureSuccTips;
		}

		public void setInsureTips(String insureTips) {
			this.insureTips = insureTips;
		}

		public void setGiveResult(String giveResult) {
			this.giveResult = giveResult;
		}

		public String getSendCodeResult() {
			return sendCodeResult;
		}

		public void setSendCodeResult(String sendCodeResult) {
			this.sendCodeResult = sendCodeResult;
		}

		private String smsSend;
		
		public String getSmsSend() {
			return smsSend;
		}

		public void setSmsSend(String smsSend) {
			this.smsSend = smsSend;
		}

		private String cardCode;

		public String getCardCode() {
			return cardCode;
		}

		public void setCardCode(String cardCode) {
			this.cardCode = cardCode;
		}

		private String canGetFreePremium;

		public String getCanGetFreePremium() {
			return canGetFreePremium;
		}

		public void setCanGetFreePremium(String canGetFreePremium) {
			this.canGetFreePremium = canGetFreePremium;
		}

		/**
		 * Flags such as canGetFreePremium, needSmsVerify and smsSend are strings, so callers
		 * compare them as text; nothing here maps them to booleans.
		 */
		private String needSmsVerify;

		public String getNeedSmsVerify() {
			return needSmsVerify;
		}

		public void setNeedSmsVerify(String needSmsVerify) {
			this.needSmsVerify = needSmsVerify;
		}

		/**
		 * premiumCount is also a string, so any counting or arithmetic needs parsing first, and
		 * parsing fails on an empty or non-numeric value.
		 */
		private String premiumCount;

		public String getPremiumCount() {
			return premiumCount;
		}

		public void setPremiumCount(String premiumCount) {
			this.premiumCount = premiumCount;
		}

	}

	public Detail getDetail() {
		return detail;
	}

	public void setDetail(Detail detail) {
		this.detail = detail;
	}

	/**
	 * Stays null until setDetail runs.
	 */
	private Detail detail;
}
