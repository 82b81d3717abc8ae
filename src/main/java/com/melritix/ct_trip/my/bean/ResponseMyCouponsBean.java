/*
 * Carries the coupon list response and lets each coupon be passed between Android components as a
 * Parcelable. The response's detail holds a MyCouponsList, whose data field holds the
 * MyCouponsBean entries, so getDetail().getData() needs a null check at both steps. MyCouponsBean
 * writes its sixteen strings to a Parcel in a fixed order. Its CREATOR reads them back in that
 * same order into an object made with the no-argument constructor. A field added to the bean must
 * be written and read at the same position in both places, or every later field receives the wrong
 * value.
 */
package com.melritix.ct_trip.my.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.melritix.ct_trip.utils.BaseResponseBean;

import java.util.List;

public class ResponseMyCouponsBean extends BaseResponseBean{

	private MyCouponsList detail;

	public MyCouponsList getDetail() {
		return detail;
	}

	public void setDetail(MyCouponsList detail) {
		this.detail = detail;
	}
	
	/**
	 * Non-static inner wrapper, so it needs an enclosing ResponseMyCouponsBean; it only moves the
	 * list down one level.
	 */
	public class MyCouponsList{
		private List<MyCouponsBean> data;

		public List<MyCouponsBean> getData() {
			return data;
		}

		public void setData(List<MyCouponsBean> data) {
			this.data = data;
		}


	}
	
	/**
	 * Declared static so that CREATOR and other classes can call new MyCouponsBean() without an
	 * outer instance, which rebuilding from a Parcel requires.
	 */
	public static class MyCouponsBean implements Parcelable{

		/**
		 * Package-private rather than private, so CREATOR assigns the fields directly without
		 * setters; other classes in the same package can also reach them.
		 */
		String busyRange ;
		String busyRangeName ;
		String couponCode ;
		String couponEnDate ;
		String couponMoney ;
		String couponStDate ;
		String couponState ;
		String couponStateName ;
		String pkCouponId ;
		String reduceRuleId ;
		String reduceRuleName ;
		String sourceId ;
		String sourceName ;
		String useModel ;
		String useRuleDesc ;
		String useTimeDesc ;
		
		/**
		 * Leaves every field null; createFromParcel starts from this constructor and then fills
		 * all sixteen fields.
		 */
		public MyCouponsBean() {
			super();
		}
		
		/**
		 * The last two parameters are useTimeDesc, then useRuleDesc, which is the reverse of their
		 * order in the Parcel. The 15th argument becomes useTimeDesc and the 16th becomes
		 * useRuleDesc. All parameters are Strings, so swapped arguments still compile.
		 */
		public MyCouponsBean(String busyRange, String busyRangeName,
				String couponCode, String couponEnDate, String couponMoney,
				String couponStDate, String couponState,
				String couponStateName, String pkCouponId, String reduceRuleId,
				String reduceRuleName, String sourceId, String sourceName,
				String useModel, String useTimeDesc, String useRuleDesc) {
			super();
			this.busyRange = busyRange;
			this.busyRangeName = busyRangeName;
			this.couponCode = couponCode;
			this.couponEnDate = couponEnDate;
			this.couponMoney = couponMoney;
			this.couponStDate = couponStDate;
			this.couponState = couponState;
			this.couponStateName = couponStateName;
			this.pkCouponId = pkCouponId;
			this.reduceRuleId = reduceRuleId;
			this.reduceRuleName = reduceRuleName;
			this.sourceId = sourceId;
			this.sourceName = sourceName;
			this.useModel = useModel;
			this.useTimeDesc = useTimeDesc;
			this.useRuleDesc = useRuleDesc;
		}


		public String getBusyRange() {
			return busyRange;
		}
		public void setBusyRange(String busyRange) {
			this.busyRange = busyRange;
		}
		public String getBusyRangeName() {
			return busyRangeName;
		}
		public void setBusyRangeName(String busyRangeName) {
			this.busyRangeName = busyRangeName;
		}
		public String getCouponCode() {
			return couponCode;
		}
		public void setCouponCode(String couponCode) {
			this.couponCode = couponCode;
		}
		public String getCouponEnDate() {
			return couponEnDate;
		}
		public void setCouponEnDate(String couponEnDate) {
			this.couponEnDate = couponEnDate;
		}
		public String getCouponMoney() {
			return couponMoney;
		}
		public void setCouponMoney(String couponMoney) {
			this.couponMoney = couponMoney;
		}
		public String getCouponStDate() {
			return couponStDate;
		}
		public void setCouponStDate(String couponStDate) {
			this.couponStDate = couponStDate;
		}
		public String getCouponState() {
			return couponState;
		}
		public void setCouponState(String couponState) {
			this.couponState = couponState;
		}
		public String getCouponStateName() {
			return couponStateName;
		}
		public void setCouponStateName(String couponStateName) {
			this.couponStateName = couponStateName;
		}
		public String getPkCouponId() {
			return pkCouponId;
		}
		public void setPkCouponId(String pkCouponId) {
			this.pkCouponId = pkCouponId;
		}
		public String getReduceRuleId() {
			return reduceRuleId;
		}
		public void setReduceRuleId(String reduceRuleId) {
			this.reduceRuleId = reduceRuleId;
		}
		public String getReduceRuleName() {
			return reduceRuleName;
		}
		public void setReduceRuleName(String reduceRuleName) {
			this.reduceRuleName = reduceRuleName;
		}
		public String getSourceId() {
			return sourceId;
		}
		public void setSourceId(String sourceId) {
			this.sourceId = sourceId;
		}
		public String getSourceName() {
			return sourceName;
		}
		public void setSourceName(String sourceName) {
			this.sourceName = sourceName;
		}
		public String getUseModel() {
			return useModel;
		}
		public void setUseModel(String useModel) {
			this.useModel = useModel;
		}

		public String getUseTimeDesc() {
			return useTimeDesc;
		}
		public void setUseTimeDesc(String useTimeDesc) {
			this.useTimeDesc = useTimeDesc;
		}
		public String getUseRuleDesc() {
			return useRuleDesc;
		}
		public void setUseRuleDesc(String useRuleDesc) {
			this.useRuleDesc = useRuleDesc;
		}
		/**
		 * Returns 0 because only strings are written and no file descriptors are involved.
		 */
		public int describeContents() {
			return 0;
		}
		
		/**
		 * flags is ignored. The order of these writes is the layout that createFromParcel depends
		 * on, and writeString also accepts null, which readString returns as null.
		 */
		@Override
		public void writeToParcel(Parcel dest, int flags) {
			dest.writeString(busyRange);
			dest.writeString(busyRangeName);
			dest.writeString(couponCode);
			dest.writeString(couponEnDate);
			dest.writeString(couponMoney);
			dest.writeString(couponStDate);
			dest.writeString(couponState);
			dest.writeString(couponStateName);
			dest.writeString(pkCouponId);
			dest.writeString(reduceRuleId);
			dest.writeString(reduceRuleName);
			dest.writeString(sourceId);
			dest.writeString(sourceName);
			dest.writeString(useModel);
			// useRuleDesc goes in before useTimeDesc, and the reader follows the same order.
			dest.writeString(useRuleDesc);
			dest.writeString(useTimeDesc);
		}
		
		/**
		 * Android finds this public static final field by the name CREATOR when it rebuilds a bean
		 * from a Parcel, so its name and modifiers must stay as they are.
		 */
		public static final Creator<MyCouponsBean> CREATOR = new Creator<MyCouponsBean>() {
			public MyCouponsBean createFromParcel(Parcel source) {
				MyCouponsBean detaiBean = new MyCouponsBean();
				detaiBean.busyRange = source.readString();
				detaiBean.busyRangeName = source.readString();
				detaiBean.couponCode = source.readString();
				detaiBean.couponEnDate = source.readString();
				detaiBean.couponMoney = source.readString();
				detaiBean.couponStDate = source.readString();
				detaiBean.couponState = source.readString();
				detaiBean.couponStateName = source.readString();
				detaiBean.pkCouponId = source.readString();
				detaiBean.reduceRuleId = source.readString();
				detaiBean.reduceRuleName = source.readString();
				detaiBean.sourceId = source.readString();
				detaiBean.sourceName = source.readString();
				detaiBean.useModel = source.readString();
				// Each read mirrors one write. If these two reads were swapped, useRuleDesc would
				// receive the time text and useTimeDesc would receive the rule text.
				detaiBean.useRuleDesc = source.readString();
				detaiBean.useTimeDesc = source.readString();
				return detaiBean;
			}

			// Returns a typed array of the requested size, filled with nulls, for unparceling
			// arrays of coupons.
			@Override
			public MyCouponsBean[] newArray(int size) {
				return new MyCouponsBean[size];
			}
		};
		
	}
}
