/*
 * Response wrapper for a member's saved contacts. detail wraps a list of VisitorsListItem entries,
 * each holding identity and contact strings, a free-insurance flag and an attached
 * CityCanSellInsuranceBean. Each item also carries two client-side flags, one for deletion and one
 * for check state. VisitorsListItem implements Checkable so selection can be set and toggled on
 * it, and it implements Serializable, so every field it holds must stay serializable.
 */
package com.melritix.ct_trip.my.bean;

import android.widget.Checkable;

import com.melritix.ct_trip.tk.bean.fillin.CityCanSellInsuranceBean;
import com.melritix.ct_trip.utils.BaseResponseBean;

import java.io.Serializable;
import java.util.List;

public class ResponseCommonVisitorsBean extends BaseResponseBean {

	private static final long serialVersionUID = 1L;

	private VisitorsList detail;

	// 辅助标识，供上层业务控制逻辑使用
	private int type;

	public void setType(int type) {
		this.type = type;
	}

	public int getType() {
		return type;
	}

	public VisitorsList getDetail() {
		return detail;
	}

	public void setDetail(VisitorsList detail) {
		this.detail = detail;
	}

	public class VisitorsList {

		/**
		 * The list field is oftenContact, but its accessors are named getStationList and
		 * setStationList.
		 */
		private List<VisitorsListItem> oftenContact;

		public List<VisitorsListItem> getStationList() {
			return oftenContact;
		}

		public void setStationList(List<VisitorsListItem> oftenContact) {
			this.oftenContact = oftenContact;
		}

	}

	/**
	 * Static nested, unlike VisitorsList, so items can be created and deserialized without an
	 * outer instance.
	 */
	public static class VisitorsListItem implements Checkable, Serializable {

		/**
		 * A fixed id keeps serialized items readable as long as the fields stay compatible.
		 */
		private static final long serialVersionUID = -1598734996966972106L;

		private String cardCode;
		/**
		 * 一个额外标识，用来判断是否是删除
		 */
		private boolean isDeleted;
		private String defaultFlag;
		private String mobile;
		private String name;
		private String pkmemberContactId;
		private String email;
		/**
		 * Initialized to 0, which is also the int default; other values are not defined here.
		 */
		private int freePremiumFlag = 0; // 免费保险标识
		private CityCanSellInsuranceBean cityCanSellInsuranceBean;

		public int getFreePremiumFlag() {
			return freePremiumFlag;
		}

		public void setFreePremiumFlag(int freePremiumFlag) {
			this.freePremiumFlag = freePremiumFlag;
		}

		public String getCardCode() {
			return cardCode;
		}

		public void setCardCode(String cardCode) {
			this.cardCode = cardCode;
		}

		public String getDefaultFlag() {
			return defaultFlag;
		}

		public void setDefaultFlag(String defaultFlag) {
			this.defaultFlag = defaultFlag;
		}

		public String getMobile() {
			return mobile;
		}

		public void setMobile(String mobile) {
			this.mobile = mobile;
		}

		public String getName() {
			return name;
		}

		public void setName(String name) {
			this.name = name;
		}

		public String getPkmemberContactId() {
			return pkmemberContactId;
		}

		public void setPkmemberContactId(String pkmemberContactId) {
			this.pkmemberContactId = pkmemberContactId;
		}

		public boolean isDeleted() {
			return isDeleted;
		}

		/**
		 * Only sets the flag; removing the item from any list is left to callers.
		 */
		public void setDeleted(boolean isDeleted) {
			this.isDeleted = isDeleted;
		}

		/**
		 * Selection state behind the Checkable methods below: setChecked assigns it and toggle
		 * flips it.
		 */
		private boolean isChecked;

		@Override
		public boolean isChecked() {
			return isChecked;
		}

		@Override
		public void setChecked(boolean checked) {
			isChecked = checked;
		}

		@Override
		public void toggle() {
			isChecked = !isChecked;
		}

		public String getEmail() {
			return email;
		}

		public void setEmail(String email) {
			this.email = email;
		}

		public CityCanSellInsuranceBean getCityCanSellInsuranceBean() {
			return cityCanSellInsuranceBean;
		}

		public void setCityCanSellInsuranceBean(CityCanSellInsuranceBean cityCanSellInsuranceBean) {
			this.cityCanSellInsuranceBean = cityCanSellInsuranceBean;
		}
	}

}
