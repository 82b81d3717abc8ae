/*
 * Models a coupon-list response in which the base response carries a Detail, and that Detail holds
 * the list of coupons plus two list-level flags. Each coupon is a Data object. Data implements
 * Parcelable, so it can be flattened into a Parcel, and Checkable, so a list can keep a per-item
 * selected state on it. writeToParcel and CREATOR must move the same sixteen fields in the same
 * order. checked, cityRangeDesc, useChannelDesc and canUseChannel are not in the parcel, so a copy
 * rebuilt by CREATOR holds false or null for them whatever the source held.
 */
package com.melritix.ct_trip.tk.bean.fillin;

import android.os.Parcel;
import android.os.Parcelable;
import android.widget.Checkable;

import com.melritix.ct_trip.utils.BaseResponseBean;

import java.io.Serializable;
import java.util.List;

/**
 * 优惠券
 * CouponListBean
 */
public class CouponListBean extends BaseResponseBean implements Serializable {

    /**
     * Fixed at 1 so serialized forms stay compatible across builds only as long as this value and
     * the field layout are left unchanged.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Null until setDetail is called, so callers reach the coupon list only after checking that
     * this is present.
     */
    private Detail detail;

    public Detail getDetail() {
        return detail;
    }

    public void setDetail(Detail detail) {
        this.detail = detail;
    }

    /**
     * Holds the payload of the response: the coupon list, a boolean flag and a string flag that is
     * kept as text, so "0" and "1" must be compared as strings.
     */
    public static class Detail implements Serializable {

        private static final long serialVersionUID = 1L;
        /**
         * data
         */
        private List<Data> data;
        /**
         * A primitive boolean, so it reads false whenever it was never set; its getter uses the
         * get prefix rather than is.
         */
        private boolean goBackFlag;
        /**
         * 是否有可用代金券(0无;1有)
         */
        private String haveCanUseFlag;

        /**
         * Returns the stored primitive directly, giving false when the field was never assigned.
         */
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
         * Returns the stored list reference itself, not a copy, so adding or removing items
         * through it changes this Detail; the result may be null when no list was set.
         */
        public List<Data> getData() {
            return data;
        }

        public void setData(List<Data> data) {
            this.data = data;
        }

        /**
         * Data
         */
        public static class Data implements Parcelable, Checkable {
            /**
             * Selection state used only through the Checkable methods; it starts false, no
             * constructor sets it, and it is not written to the parcel.
             */
            private  boolean checked=false;
            /**
             * busyRange
             */
            int busyRange;
            /**
             * busyRangeName
             */
            String busyRangeName;
            /**
             * canUseMoney
             */
            String canUseMoney;
            /**
             * canUserFlag
             */
            String canUserFlag;
            /**
             * couponCode
             */
            String couponCode;
            /**
             * couponEndate
             */
            String couponEnDate;
            /**
             * couponMoney
             */
            String couponMoney;
            /**
             * couponStDate
             */
            String couponStDate;
            /**
             * pkCouponId
             */
            String pkCouponId;
            /**
             * reduceNum
             */
            String reduceNum;
            /**
             * reduceRule
             */
            String reduceRule;
            /**
             * remark
             */
            String remark;
            /**
             * sourceName
             */
            String sourceName;
            /**
             * useModel
             */
            String useModel;
            /**
             * useRuleDesc使用规则
             */
            String useRuleDesc;
            /**
             * useTimeDesc使用时间说明
             */
            String useTimeDesc;
            /**
             * Set only through setCityRangeDesc; neither constructor nor the parcel code touches
             * it, so it stays null unless assigned explicitly.
             */
            private String cityRangeDesc;
            /**
             * 券使用渠道（1：客户端、2：微信 、4：手机网页、8：PC网页）
             */
            private String useChannelDesc;

            /**
             * Like cityRangeDesc and useChannelDesc, it is filled only by its setter and is not
             * part of the parcel.
             */
            private String canUseChannel;

            /**
             * Leaves every field at its default; CREATOR relies on this and then assigns the
             * sixteen parcelled fields one by one.
             */
            public Data() {
            }

            /**
             * Sets the same sixteen fields that the parcel carries; checked stays false and the
             * three description fields stay null. The parameter couponEndate is stored in the
             * field couponEnDate.
             */
            public Data(int busyRange, String busyRangeName, String canUseMoney, String canUserFlag, String couponCode, String couponEndate, String couponMoney, String couponStDate, String pkCouponId, String reduceNum, String reduceRule, String remark, String sourceName, String useModel, String useRuleDesc, String useTimeDesc) {
                this.busyRange = busyRange;
                this.busyRangeName = busyRangeName;
                this.canUseMoney = canUseMoney;
                this.canUserFlag = canUserFlag;
                this.couponCode = couponCode;
                this.couponEnDate = couponEndate;
                this.couponMoney = couponMoney;
                this.couponStDate = couponStDate;
                this.pkCouponId = pkCouponId;
                this.reduceNum = reduceNum;
                this.reduceRule = reduceRule;
                this.remark = remark;
                this.sourceName = sourceName;
                this.useModel = useModel;
                this.useRuleDesc = useRuleDesc;
                this.useTimeDesc = useTimeDesc;
            }

            /**
             * Reads fields in exactly the order writeToParcel wrote them: first one int, then
             * fifteen strings. If a string were added to writeToParcel after couponCode but not
             * here, couponEnDate would receive the new value and every later field would be
             * shifted by one, with no error raised.
             */
            public static final Parcelable.Creator<Data> CREATOR = new Parcelable.Creator<Data>() {
                @Override
                public Data createFromParcel(Parcel source) {
                    // Starts from the no-arg instance, so checked comes back false and the three
                    // unparcelled strings come back null.
                    Data data = new Data();
                    // busyRange must be read first and with readInt, because it is the only int
                    // and was written first.
                    data.busyRange = source.readInt();
                    data.busyRangeName = source.readString();
                    data.canUseMoney = source.readString();
                    data.canUserFlag = source.readString();
                    data.couponCode = source.readString();
                    data.couponEnDate = source.readString();
                    data.couponMoney = source.readString();
                    data.couponStDate = source.readString();
                    data.pkCouponId = source.readString();
                    data.reduceNum = source.readString();
                    data.reduceRule = source.readString();
                    data.remark = source.readString();
                    data.sourceName = source.readString();
                    data.useModel = source.readString();
                    data.useRuleDesc = source.readString();
                    data.useTimeDesc = source.readString();
                    return data;
                }

                @Override
                public Data[] newArray(int size) {
                    return new Data[size];
                }
            };

            /**
             * Zero means the parcel carries no file descriptors, which holds because only an int
             * and strings are written.
             */
            @Override
            public int describeContents() {
                return 0;
            }

            /**
             * The write order here is the wire format that CREATOR reads back, so any reordering,
             * addition or removal must be mirrored there. The flags argument is not consulted.
             */
            @Override
            public void writeToParcel(Parcel dest, int flags) {
                // Written as an int, not a string, so the matching read must be readInt.
                dest.writeInt(busyRange);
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
                dest.writeString(useRuleDesc);
                dest.writeString(useTimeDesc);
            }

            public String getCanUseChannel() {
                return canUseChannel;
            }

            public void setCanUseChannel(String canUseChannel) {
                this.canUseChannel = canUseChannel;
            }

            public String getCityRangeDesc() {
                return cityRangeDesc;
            }

            public void setCityRangeDesc(String cityRangeDesc) {
                this.cityRangeDesc = cityRangeDesc;
            }

            public String getUseChannelDesc() {
                return useChannelDesc;
            }

            public void setUseChannelDesc(String useChannelDesc) {
                this.useChannelDesc = useChannelDesc;
            }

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
             * The accessor is spelled couponEndate while the field is couponEnDate, so code that
             * matches properties by name sees them as different spellings.
             */
            public String getCouponEndate() {
                return couponEnDate;
            }

            public void setCouponEndate(String couponEndate) {
                this.couponEnDate = couponEndate;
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

            public String getReduceRule() {
                return reduceRule;
            }

            public void setReduceRule(String reduceRule) {
                this.reduceRule = reduceRule;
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
             * Changes only the in-memory selection; nothing else in Data depends on it.
             */
            @Override
            public void setChecked(boolean checked) {
                this.checked=checked;
            }

            @Override
            public boolean isChecked() {
                return checked;
            }

            /**
             * Flips the selection, so two calls in a row restore the original state.
             */
            @Override
            public void toggle() {
                this.checked=!this.checked;
            }
        }
    }

}
