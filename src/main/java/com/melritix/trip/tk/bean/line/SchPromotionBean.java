/*
 * Holds promotion results for plans: a list of Detail entries plus one GetDiscountBean alongside.
 * Each Detail pairs a plan id with the price to show, the amount to pay, a tip text and a list of
 * IconList prompts. Accessors store and return values as given with no checks. IconList and Detail
 * are non-static inner classes, so each instance is bound to an enclosing SchPromotionBean.
 */
package com.melritix.trip.tk.bean.line;

import com.melritix.trip.utils.BaseResponseBean;

import java.io.Serializable;
import java.util.List;

public class SchPromotionBean extends BaseResponseBean implements Serializable {
	private List<Detail> detail;
	private GetDiscountBean getDiscountBean;

	public List<Detail> getDetail() {
		return detail;
	}

	public void setDetail(List<Detail> detail) {
		this.detail = detail;
	}

	/**
	 * Named getGetDiscountBean because bean naming adds get to the field name getDiscountBean.
	 */
	public GetDiscountBean getGetDiscountBean() {
		return getDiscountBean;
	}

	public void setGetDiscountBean(GetDiscountBean getDiscountBean) {
		this.getDiscountBean = getDiscountBean;
	}

	public class IconList implements Serializable {
		private String iconCode;
		private String promptName;
		private String promptText;

		public String getIconCode() {
			return iconCode;
		}

		public void setIconCode(String iconCode) {
			this.iconCode = iconCode;
		}

		public String getPromptName() {
			return promptName;
		}

		public void setPromptName(String promptName) {
			this.promptName = promptName;
		}

		public String getPromptText() {
			return promptText;
		}

		public void setPromptText(String promptText) {
			this.promptText = promptText;
		}
		
	} 
	public class Detail  implements Serializable {
		private static final long serialVersionUID = 1L;
		private List<IconList> iconList;
		private String pcTips; // wap提示
		private String planId;// 班次ID
		/**
		 * showMoney and ticketMoney are separate strings and nothing here computes one from the
		 * other, so the shown price can differ from the amount to pay.
		 */
		private String showMoney;// 界面显示价格
		private String ticketMoney;// 需支付金额

		public List<IconList> getIconList() {
			return iconList;
		}

		public void setIconList(List<IconList> iconList) {
			this.iconList = iconList;
		}

		public String getPcTips() {
			return pcTips;
		}

		public void setPcTips(String pcTips) {
			this.pcTips = pcTips;
		}

		public String getPlanId() {
			return planId;
		}

		public void setPlanId(String planId) {
			this.planId = planId;
		}

		public String getShowMoney() {
			return showMoney;
		}

		public void setShowMoney(String showMoney) {
			this.showMoney = showMoney;
		}

		public String getTicketMoney() {
			return ticketMoney;
		}

		public void setTicketMoney(String ticketMoney) {
			this.ticketMoney = ticketMoney;
		}

	}
}
