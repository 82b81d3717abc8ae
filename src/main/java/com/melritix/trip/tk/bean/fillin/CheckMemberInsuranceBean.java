/*
 * Bundles the result of a member insurance check with the context it was made for: the line item,
 * insurance id and visitor entry are kept beside a Detail that holds canBuy and notBuyReason. The
 * isRefresh flag is exposed as the refresh property through isRefresh and setRefresh, and every
 * value is stored exactly as set.
 */
package com.melritix.trip.tk.bean.fillin;

import com.melritix.trip.my.bean.ResponseCommonVisitorsBean;
import com.melritix.trip.tk.bean.line.LineItemBean;
import com.melritix.trip.utils.BaseResponseBean;

import java.io.Serializable;

public class CheckMemberInsuranceBean extends BaseResponseBean implements Serializable {
	private LineItemBean lineItemBean;
	private String insuranceId;
	private boolean isRefresh;
	private ResponseCommonVisitorsBean.VisitorsListItem visitorsListItem;
	public boolean isRefresh() {
		return isRefresh;
	}
	public void setRefresh(boolean isRefresh) {
		this.isRefresh = isRefresh;
	}
	private Detail detail;
	/**
	 * Detail is an inner class, not a static one, so creating it needs an enclosing instance, as
	 * in bean.new Detail(); both the buy answer and the reason are kept as strings.
	 */
	public class Detail implements Serializable{
		private String canBuy;
		private String notBuyReason;
		public String getNotBuyReason() {
			return notBuyReason;
		}
		public void setNotBuyReason(String notBuyReason) {
			this.notBuyReason = notBuyReason;
		}
		public String getCanBuy() {
			return canBuy;
		}
		public void setCanBuy(String canBuy) {
			this.canBuy = canBuy;
		}
	}
	public Detail getDetail() {
		return detail;
	}
	public void setDetail(Detail detail) {
		this.detail = detail;
	}
	public ResponseCommonVisitorsBean.VisitorsListItem getVisitorsListItem() {
		return visitorsListItem;
	}
	public void setVisitorsListItem(ResponseCommonVisitorsBean.VisitorsListItem visitorsListItem) {
		this.visitorsListItem = visitorsListItem;
	}
	public LineItemBean getLineItemBean() {
		return lineItemBean;
	}
	public void setLineItemBean(LineItemBean lineItemBean) {
		this.lineItemBean = lineItemBean;
	}
	public String getInsuranceId() {
		return insuranceId;
	}
	public void setInsuranceId(String insuranceId) {
		this.insuranceId = insuranceId;
	}
}
