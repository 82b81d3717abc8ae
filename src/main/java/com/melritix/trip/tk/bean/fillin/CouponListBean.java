/*
 * Response bean for a coupon list: Detail carries flags about the list together with the coupon
 * entries. Each entry is a Data that can be passed as a Parcelable and selected through Checkable.
 * Data.writeToParcel and CouponDataCreator form a pair that must stay in step, and the creator is
 * exposed to Android as Data.CREATOR.
 */
package com.melritix.trip.tk.bean.fillin;

import android.os.Parcel;
import android.os.Parcelable;
import android.widget.Checkable;

import com.melritix.trip.utils.BaseResponseBean;

import java.io.Serializable;
import java.util.List;

public class CouponListBean extends BaseResponseBean implements Serializable {

    /**
     * A fixed serialVersionUID keeps serialized forms readable across builds, as long as the
     * fields stay compatible.
     */
    private static final long serialVersionUID = 1L;

    /**
     * 优惠劵
     */

    public static class Detail implements Serializable {

        private static final long serialVersionUID = 1L;
        /**
         * goBackFlag is a primitive boolean, so it reads false until set, while haveCanUseFlag is
         * kept as a string.
         */
        private boolean goBackFlag;
        private String haveCanUseFlag;

        /**
         * 优惠劵集合
         */
        private List<Data> data;

        public boolean getGoBackFlag() {
            return goBackFlag;
        }

        public void setGoBackFlag(boolean goBackFlag) {
            this.goBackFlag = goBackFlag;
        }

        public String getHaveCanUseFlag() {
            return haveCanUseFlag;
        }

        public void setHaveCanUseFlag(String haveCanUseFlag) {
            this.haveCanUseFlag = haveCanUseFlag;
        }

        /**
         * Returns the stored list itself, not a copy, and setData keeps the caller's reference, so
         * changes on either side show up in this Detail.
         */
        public List<Data> getData() {
            return data;
        }

        public void setData(List<Data> data) {
            this.data = data;
        }

        /**
         * 优惠劵数据 + 实现checkable
         */
        public static class Data implements Parcelable, Checkable {

            // 适用范围
            private int busyRange;
            // 适用范围描述
            private String busyRangeName;
            // 适用渠道
            private String canUseChannel;
            // 优惠券可用金额
            private String canUseMoney;
            // 优惠券可用标志
            private String canUserFlag;
            // 优惠券描述
            private String cityRangeDesc;
            // 优惠券CODE
            private String couponCode;
            // 优惠卷有效期到
            private String couponEnDate;
            // 优惠券金额
            private String couponMoney;
            // 优惠卷有效期从
            private String couponStDate;
            // 订单金额Or乘车人数
            private String limitAll;
            // 最终区间车综合限制条件
            private String limitStationAndTime;
            // 优惠卷ID
            private String pkCouponId;
            // 适用产品
            private String productId;
            // 乘车人数
            private String reduceNum;
            // 减免规则
            private String reduceRule;
            // 优惠券备注信息
            private String remark;
            // 渠道名称Or来源
            private String sourceName;
            // 适用渠道描述
            private String useChannelDesc;
            // 使用方式
            private String useModel;
            // 规则详情
            private String useRuleDesc;
            // 适用时间描述
            private String useTimeDesc;

            /**
             * Selection state behind Checkable; it is not written to the parcel, so a Data
             * recreated by CouponDataCreator starts unchecked.
             */
            private boolean checked;

            public String getCityRangeDesc() {
                return cityRangeDesc;
            }

            public void setCityRangeDesc(String cityRangeDesc) {
                this.cityRangeDesc = cityRangeDesc;
            }

            public String getProductId() {
                return productId;
            }

            public void setProductId(String productId) {
                this.productId = productId;
            }

            public String getReduceRule() {
                return reduceRule;
            }

            public void setReduceRule(String reduceRule) {
                this.reduceRule = reduceRule;
            }

            public String getUseRuleDesc() {
                return useRuleDesc;
            }

            public void setUseRuleDesc(String useRuleDesc) {
                this.useRuleDesc = useRuleDesc;
            }

            /**
             * No-argument constructor used by CouponDataCreator, which then fills each field
             * through its setter.
             */
            public Data() {
            }

            /**
             * Assigns the nineteen given values; useModel, useTimeDesc and useRuleDesc are not
             * among them and stay null, and checked starts false. Most parameters are Strings in
             * alphabetical order of field name, so swapping two arguments still compiles and puts
             * values into the wrong fields.
             */
            public Data(int busyRange, String busyRangeName, String canUseChannel, String canUseMoney,
                    String canUserFlag, String cityRangeDesc, String couponCode, String couponEnDate,
                    String couponMoney, String couponStDate, String limitAll, String limitStationAndTime,
                    String pkCouponId, String productId, String reduceNum, String reduceRule, String remark,
                    String sourceName, String useChannelDesc) {
                this.busyRange = busyRange;
                this.busyRangeName = busyRangeName;
                this.canUseChannel = canUseChannel;
                this.canUseMoney = canUseMoney;
                this.canUserFlag = canUserFlag;
                this.cityRangeDesc = cityRangeDesc;
                this.couponCode = couponCode;
                this.couponEnDate = couponEnDate;
                this.couponMoney = couponMoney;
                this.couponStDate = couponStDate;
                this.limitAll = limitAll;
                this.limitStationAndTime = limitStationAndTime;
                this.pkCouponId = pkCouponId;
                this.productId = productId;
                this.reduceNum = reduceNum;
                this.reduceRule = reduceRule;
                this.remark = remark;
                this.sourceName = sourceName;
                this.useChannelDesc = useChannelDesc;
            }

            /**
             * busyRange is the only int field; writeToParcel writes it first with writeInt, so the
             * reader must call readInt at that same position.
             */
            public int getBusyRange() {
                return busyRange;
            }

            public void setBusyRange(int busyRange) {
                this.busyRange = busyRange;
            }

            public String getBusyRangeName() {
                return busyRangeName;
            }

            public void setBusyRangeName(String busyRangeName) {
                this.busyRangeName = busyRangeName;
            }

            public String getCanUseChannel() {
                return canUseChannel;
            }

            public void setCanUseChannel(String canUseChannel) {
                this.canUseChannel = canUseChannel;
            }

            public String getCanUseMoney() {
                return canUseMoney;
            }

            public void setCanUseMoney(String canUseMoney) {
                this.canUseMoney = canUseMoney;
            }

            public String getCanUserFlag() {
                return canUserFlag;
            }

            public void setCanUserFlag(String canUserFlag) {
                this.canUserFlag = canUserFlag;
            }

            public String getCouponCode() {
                return couponCode;
            }

            public void setCouponCode(String couponCode) {
                this.couponCode = couponCode;
            }

            /**
             * The accessor pair is spelled Endate while the field is couponEnDate;
             * CouponDataCreator calls setCouponEndate.
             */
            public String getCouponEndate() {
                return couponEnDate;
            }

            public void setCouponEndate(String couponEnDate) {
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

            public String getLimitAll() {
                return limitAll;
            }

            public void setLimitAll(String limitAll) {
                this.limitAll = limitAll;
            }

            public String getLimitStationAndTime() {
                return limitStationAndTime;
            }

            public void setLimitStationAndTime(String limitStationAndTime) {
                this.limitStationAndTime = limitStationAndTime;
            }

            public String getPkCouponId() {
                return pkCouponId;
            }

            public void setPkCouponId(String pkCouponId) {
                this.pkCouponId = pkCouponId;
            }

            public String getReduceNum() {
                return reduceNum;
            }

            public void setReduceNum(String reduceNum) {
                this.reduceNum = reduceNum;
            }

            public String getRemark() {
                return remark;
            }

            public void setRemark(String remark) {
                this.remark = remark;
            }

            public String getSourceName() {
                return sourceName;
            }

            public void setSourceName(String sourceName) {
                this.sourceName = sourceName;
            }

            public String getUseChannelDesc() {
                return useChannelDesc;
            }

            public void setUseChannelDesc(String useChannelDesc) {
                this.useChannelDesc = useChannelDesc;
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

            /**
             * Returns 0 because the parcel holds only an int and strings, with no file
             * descriptors.
             */
            @Override
            public int describeContents() {
                return 0;
            }

            // Same order as CouponDataCreator reads the fields back
            @Override
            public void writeToParcel(Parcel dest, int flags) {
                // Writes one int and then eighteen strings; canUseChannel, cityRangeDesc,
                // useChannelDesc and checked are left out, so on the reading side they come back
                // null or false.
                dest.writeInt(busyRange);
                dest.writeString(productId);
                dest.writeString(busyRangeName);
                dest.writeString(canUseMoney);
                dest.writeString(canUserFlag);
                dest.writeString(couponCode);
                dest.writeString(couponEnDate);
                dest.writeString(couponMoney);
                dest.writeString(couponStDate);
                dest.writeString(pkCouponId);
                dest.writeString(reduceNum);
                dest.writeString(reduceRule);
                dest.writeString(remark);
                dest.writeString(sourceName);
                dest.writeString(useModel);
                dest.writeString(useTimeDesc);
                dest.writeString(useRuleDesc);
                dest.writeString(limitStationAndTime);
                dest.writeString(limitAll);
            }

            /**
             * Android locates the creator through this public static field named CREATOR when it
             * unparcels a Data, so the field's name has to stay as it is.
             */
            public static Parcelable.Creator<Data> CREATOR = new CouponDataCreator();

            /**
             * toggle, isChecked and setChecked all work on the one checked field, so a coupon's
             * selection is stored on the Data object itself.
             */
            @Override
            public void toggle() {
                this.checked = !checked;
            }

            @Override
            public boolean isChecked() {
                return checked;
            }

            @Override
            public void setChecked(boolean checked) {
                this.checked = checked;
            }

        }

    }

    /**
     * Declared after the nested class, and null until setDetail runs, so callers of getDetail must
     * handle null.
     */
    private Detail detail;

    public Detail getDetail() {
        return detail;
    }

    public void setDetail(Detail detail) {
        this.detail = detail;
    }

}
