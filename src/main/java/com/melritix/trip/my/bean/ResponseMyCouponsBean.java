/*
 * Carries the coupon response: detail is a MyCouponsList wrapping a list of MyCouponsBean, and
 * each bean holds sixteen coupon fields as strings. MyCouponsBean implements Parcelable so a
 * coupon can travel between Android components. writeToParcel writes the sixteen strings in a
 * fixed order, and its CREATOR, a MyCouponsBeanCreator, reads them back in that order into a bean
 * built with the no-argument constructor. Adding a field means adding a write here and a read in
 * the creator at the same position.
 */
package com.melritix.trip.my.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.melritix.trip.utils.BaseResponseBean;

import java.util.List;

/**
 * 我的优惠券
 */
public class ResponseMyCouponsBean extends BaseResponseBean {

    /** 我的优惠券列表 */
    private MyCouponsList detail;

    /**
     * Returns null until setDetail runs.
     */
    public MyCouponsList getDetail() {
        return detail;
    }

    public void setDetail(MyCouponsList detail) {
        this.detail = detail;
    }

    /**
     * Non-static inner wrapper whose data list stays null until setData runs.
     */
    public class MyCouponsList {
        private List<MyCouponsBean> data;

        public List<MyCouponsBean> getData() {
            return data;
        }

        public void setData(List<MyCouponsBean> data) {
            this.data = data;
        }
    }

    /**
     * Static nested, so the creator can build one with new and no enclosing response.
     */
    public static class MyCouponsBean implements Parcelable {
        /** 优惠券状态 */
        private String couponState;

        /** 优惠券状态名称 */
        private String couponStateName;

        /** 优惠券代码 */
        private String couponCode;

        /** 可用模块场景 */
        private String busyRange;

        /**
         * Holds the display name for the busyRange scene; in the parcel it follows busyRange
         * directly.
         */
        private String busyRangeName;

        /** 规则代码 */
        private String reduceRuleId;

        /** 规则名 */
        private String reduceRuleName;

        /** 结束时间 */
        private String couponEnDate;

        /** 开始时间 */
        private String couponStDate;

        /** 优惠券面值 */
        private String couponMoney;

        /** 优惠券主键 */
        private String pkCouponId;

        /** 使用模块 */
        private String useModel;

        /** 使用渠道代码 */
        private String sourceId;

        /** 使用渠道 */
        private String sourceName;

        /** 使用规则描述 */
        private String useRuleDesc;

        /** 使用说明 */
        private String useTimeDesc;

        /**
         * Used by MyCouponsBeanCreator, which then fills every field through setters; until then
         * all fields are null.
         */
        public MyCouponsBean() {

        }

        /**
         * Takes all sixteen strings by position in alphabetical order, which differs from the
         * parcel order. Every parameter is a String, so swapped arguments still compile and
         * quietly land in the wrong fields.
         */
        public MyCouponsBean(String busyRange, String busyRangeName, String couponCode, String couponEnDate,
                String couponMoney, String couponStDate, String couponState, String couponStateName, String pkCouponId,
                String reduceRuleId, String reduceRuleName, String sourceId, String sourceName, String useModel,
                String useRuleDesc, String useTimeDesc) {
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
            this.useRuleDesc = useRuleDesc;
            this.useTimeDesc = useTimeDesc;
        }

        /**
         * The platform looks up this public static CREATOR to unparcel a MyCouponsBean; the null
         * argument only fills the creator's stored field.
         */
        public static final Parcelable.Creator<MyCouponsBean> CREATOR = new MyCouponsBeanCreator(null);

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

        public String getCouponCode() {
            return couponCode;
        }

        public void setCouponCode(String couponCode) {
            this.couponCode = couponCode;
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

        public String getCouponEnDate() {
            return couponEnDate;
        }

        public void setCouponEnDate(String couponEnDate) {
            this.couponEnDate = couponEnDate;
        }

        public String getCouponStDate() {
            return couponStDate;
        }

        public void setCouponStDate(String couponStDate) {
            this.couponStDate = couponStDate;
        }

        /**
         * The face value is text, so summing or comparing coupons means parsing it first.
         */
        public String getCouponMoney() {
            return couponMoney;
        }

        public void setCouponMoney(String couponMoney) {
            this.couponMoney = couponMoney;
        }

        public String getPkCouponId() {
            return pkCouponId;
        }

        public void setPkCouponId(String pkCouponId) {
            this.pkCouponId = pkCouponId;
        }

        public String getUseModel() {
            return useModel;
        }

        public void setUseModel(String useModel) {
            this.useModel = useModel;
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

        public String getUseRuleDesc() {
            return useRuleDesc;
        }

        public void setUseRuleDesc(String useRuleDesc) {
            this.useRuleDesc = useRuleDesc;
        }

        public String getUseTimeDesc() {
            return useTimeDesc;
        }

        public void setUseTimeDesc(String useTimeDesc) {
            this.useTimeDesc = useTimeDesc;
        }

        /**
         * 0 means the parcel carries no file descriptors, which holds because only strings are
         * written.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Writes sixteen strings in the same order MyCouponsBeanCreator reads them; flags is never
         * consulted. writeString accepts null and the read side gets null back, so fields the
         * server left out survive the round trip. Changing this order without changing the reads
         * swaps values between fields with no error, since every slot is a string.
         */
        @Override
        public void writeToParcel(Parcel parcel, int flags) {
            // 优惠券面值
            parcel.writeString(couponMoney);
            // 优惠券结束时间
            parcel.writeString(couponEnDate);
            // 优惠券主键
            parcel.writeString(pkCouponId);
            // 优惠券代码
            parcel.writeString(couponCode);
            // 优惠券开始时间
            parcel.writeString(couponStDate);
            // 规则代码
            parcel.writeString(reduceRuleId);
            // 规则名
            parcel.writeString(reduceRuleName);
            // 可用模块场景
            parcel.writeString(busyRange);
            // 可用模块场景名
            parcel.writeString(busyRangeName);
            // 使用说明
            parcel.writeString(useTimeDesc);
            // 使用模块
            parcel.writeString(useModel);
            // 使用规则描述
            parcel.writeString(useRuleDesc);
            // 使用渠道代码
            parcel.writeString(sourceId);
            // 使用渠道
            parcel.writeString(sourceName);
            // 优惠券状体代码
            parcel.writeString(couponState);
            // 优惠券状体名
            parcel.writeString(couponStateName);
        }

    }

}
