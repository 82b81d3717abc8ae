/*
 * Describes which insurance can be sold for a city: Detail holds the list of insurance classes and
 * the list of individual insurance items, and the whole tree can be deep-copied through clone().
 * The top-level clone copies this bean and then replaces detail with Detail.clone(), which builds
 * fresh lists and clones every element. Checking or editing entries on a copy therefore leaves the
 * original untouched. The three int constants are the values described for
 * InsureClassList.showNoticeId.
 */
package com.melritix.trip.tk.bean.fillin;

import android.widget.Checkable;

import com.melritix.trip.utils.BaseResponseBean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CityCanSellInsuranceBean extends BaseResponseBean implements Serializable, Cloneable {

	private Detail detail;

	private static final long serialVersionUID = 1L;
    /**
     * 乘车人提示：无
     */
	public static final int  NULL = 0;
    /**
     * 乘车人提示：年龄不足
     */
    public static final int  AGE_LIMIT = NULL+1;
    /**
     * 乘车人提示：可购买保险
     */
    public static final int  CAN_BUY = AGE_LIMIT+1;
	/**
	 * Shallow-copies this bean with Object.clone and then gives the copy its own Detail; detail
	 * must be set beforehand, because detail.clone() is called on it directly.
	 */
	@Override
	public Object clone() {
		CityCanSellInsuranceBean cityCanSellInsuranceBean = null;
		try {
			cityCanSellInsuranceBean = (CityCanSellInsuranceBean) super.clone();
		} catch (CloneNotSupportedException e) {
		}
		cityCanSellInsuranceBean.detail = (Detail) detail.clone();
		return cityCanSellInsuranceBean;
	}

	public static class Detail implements Serializable,Cloneable {
		private static final long serialVersionUID = 1L;
		List<InsureClassList> insureClassList;

		List<InsureList> insureList;
		/**
		 * Deep copy: after Object.clone the copy still shares both lists, so each list is replaced
		 * by a new ArrayList filled with clones of the original elements in the same order; for
		 * example, two classes and three items give a copy with two and three fresh elements. Both
		 * lists must be non-null, because their sizes are read.
		 */
		@Override
		public Object clone() {
			Detail detail = null;
			try {
				detail = (Detail) super.clone();
			} catch (CloneNotSupportedException e) {
			}
			// A new list is required here, because the shallow copy's list is the same object as
			// the original's, and clearing or adding to it would change both.
			detail.insureClassList = new ArrayList<InsureClassList>();
			for(int i=0;i<insureClassList.size();i++){
				InsureClassList insureClass =  insureClassList.get(i);
				insureClass = (InsureClassList) insureClass.clone();
				detail.insureClassList.add(insureClass);
			}
			detail.insureList = new ArrayList<InsureList>();
			for(int i=0;i<insureList.size();i++){
				InsureList insur =  insureList.get(i);
				insur = (InsureList) insur.clone();
				detail.insureList.add(insur);
			}
			return detail;
		}
		public List<InsureClassList> getInsureClassList() {
			return insureClassList;
		}

		public void setInsureClassList(List<InsureClassList> insureClassList) {
			this.insureClassList = insureClassList;
		}

		public List<InsureList> getInsureList() {
			return insureList;
		}

		public void setInsureList(List<InsureList> insureList) {
			this.insureList = insureList;
		}

		/**
		 * One insurance item; every field is a String, and Strings are immutable, so its
		 * field-by-field clone is already an independent copy.
		 */
		public static class InsureList implements Serializable,Cloneable {
			private static final long serialVersionUID = 1L;

			private String defaultFlag;
			/**
			 * 保险描述
			 */
			private String insureDesc;
			/**
			 * 保险ID
			 */
			private String insureId;
			/**
			 * 保险金额
			 */
			private String insureMoney;
			/**
			 * 保险名称
			 */
			private String insureName;

			private String itemClassId;
			private String itemClassName;
			private String itemCode;
			private String itemName;

			/**
			 * 保险主键ID
			 */
			private String pkInsureItemId;

			private String premium;
			/**
			 * Protected, yet Detail.clone can call it, because both classes are nested in the same
			 * top-level class and package.
			 */
			@Override
			protected Object clone() {
				InsureList insureList = null;
				try {
					insureList = (InsureList) super.clone();
				} catch (CloneNotSupportedException e) {
				}
				return insureList;
			}
			public String getDefaultFlag() {
				return defaultFlag;
			}

			public void setDefaultFlag(String defaultFlag) {
				this.defaultFlag = defaultFlag;
			}

			public String getInsureDesc() {
				return insureDesc;
			}

			public void setInsureDesc(String insureDesc) {
				this.insureDesc = insureDesc;
			}

			public String getInsureId() {
				return insureId;
			}

			public void setInsureId(String insureId) {
				this.insureId = insureId;
			}

			public String getInsureMoney() {
				return insureMoney;
			}

			public void setInsureMoney(String insureMoney) {
				this.insureMoney = insureMoney;
			}

			public String getInsureName() {
				return insureName;
			}

			public void setInsureName(String insureName) {
				this.insureName = insureName;
			}

			public String getItemClassId() {
				return itemClassId;
			}

			public void setItemClassId(String itemClassId) {
				this.itemClassId = itemClassId;
			}

			public String getItemClassName() {
				return itemClassName;
			}

			public void setItemClassName(String itemClassName) {
				this.itemClassName = itemClassName;
			}

			public String getItemCode() {
				return itemCode;
			}

			public void setItemCode(String itemCode) {
				this.itemCode = itemCode;
			}

			public String getItemName() {
				return itemName;
			}

			public void setItemName(String itemName) {
				this.itemName = itemName;
			}

			public String getPkInsureItemId() {
				return pkInsureItemId;
			}

			public void setPkInsureItemId(String pkInsureItemId) {
				this.pkInsureItemId = pkInsureItemId;
			}

			public String getPremium() {
				return premium;
			}

			public void setPremium(String premium) {
				this.premium = premium;
			}

		}
		/**
		 * One insurance class shown as a selectable entry: checked is set, read and flipped
		 * through the Checkable methods, and showNoticeId picks the passenger hint.
		 */
		public static class InsureClassList implements Checkable,Serializable,Cloneable {
			private static final long serialVersionUID = 1L;
			/**
			 * 保险类别名称
			 */
			private String insurClassName;
			/**
			 * 保险备注
			 */
			private String insureRemark;
			private String premium;
			/**
			 * 保险类别Id
			 */
			private String pkInsureClassId;
			/**
			 * 排序
			 */
			private String showSn;
			/**
			 * 保险类Id
			 */
			private String insureId;
			/**
			 * 选中标志
			 */
			private boolean checked;
            /**
             * 乘车人的提示文字：NULL、AGE_LIMIT 或 CAN_BUY
             */
            private  int showNoticeId;


            /**
             * A shallow copy is enough here, because the fields are Strings, a boolean and an int;
             * the copy's checked flag and notice id then change independently of the original's.
             */
            @Override
			public Object clone() {
				InsureClassList classList = null;
				try {
					classList = (InsureClassList) super.clone();
				} catch (CloneNotSupportedException e) {
				}
				return classList;
			}
			public String getInsurClassName() {
				return insurClassName;
			}

			public void setInsurClassName(String insurClassName) {
				this.insurClassName = insurClassName;
			}

			public String getInsureRemark() {
				return insureRemark;
			}

			public void setInsureRemark(String insureRemark) {
				this.insureRemark = insureRemark;
			}

			public String getPkInsureClassId() {
				return pkInsureClassId;
			}

			public void setPkInsureClassId(String pkInsureClassId) {
				this.pkInsureClassId = pkInsureClassId;
			}

			public String getShowSn() {
				return showSn;
			}

			public void setShowSn(String showSn) {
				this.showSn = showSn;
			}

			public String getPremium() {
				return premium;
			}

			public void setPremium(String premium) {
				this.premium = premium;
			}

			public String getInsureId() {
				return insureId;
			}

			public void setInsureId(String insureId) {
				this.insureId = insureId;
			}
			@Override
			public void setChecked(boolean checked) {
				this.checked = checked;
			}
			@Override
			public boolean isChecked() {
				return this.checked;
			}
			/**
			 * Flips checked, so calling toggle twice restores the earlier state.
			 */
			@Override
			public void toggle() {
				this.checked = !this.checked;
			}
            public int getShowNoticeId() {
                return showNoticeId;
            }

            /**
             * Stores any int as given; the only values defined in this class are NULL, AGE_LIMIT
             * and CAN_BUY, which are 0, 1 and 2.
             */
            public void setShowNoticeId(int showNoticeId) {
                this.showNoticeId = showNoticeId;
            }
        }

	}

	public Detail getDetail() {
		return detail;
	}

	public void setDetail(Detail detail) {
		this.detail = detail;
	}

}
