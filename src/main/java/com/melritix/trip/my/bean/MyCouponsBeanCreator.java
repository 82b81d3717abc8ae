/*
 * Rebuilds a coupon bean from a Parcel and allocates typed arrays for it. It is the
 * Parcelable.Creator that ResponseMyCouponsBean.MyCouponsBean exposes as CREATOR. createFromParcel
 * reads sixteen strings in exactly the order writeToParcel writes them, so the two methods must
 * always change together.
 */
package com.melritix.trip.my.bean;

import android.os.Parcel;
import android.os.Parcelable;

class MyCouponsBeanCreator implements Parcelable.Creator<ResponseMyCouponsBean.MyCouponsBean> {
    /**
     * Holds whatever bean the constructor received; the CREATOR in MyCouponsBean passes null, and
     * createFromParcel builds a fresh bean rather than reading this field.
     */
    ResponseMyCouponsBean.MyCouponsBean myCouponsBean;

    MyCouponsBeanCreator(ResponseMyCouponsBean.MyCouponsBean myCouponsBean) {
        super();
        this.myCouponsBean = myCouponsBean;
    }

    public ResponseMyCouponsBean.MyCouponsBean createFromParcel(Parcel parcel) {
        // Each readString takes the next value in sequence, so reordering or dropping one read
        // shifts every later field into the wrong setter; a null written with writeString reads
        // back as null.
        ResponseMyCouponsBean.MyCouponsBean couponsBean = new ResponseMyCouponsBean.MyCouponsBean();
        // 优惠券面值
        couponsBean.setCouponMoney(parcel.readString());
        // 优惠券结束时间
        couponsBean.setCouponEnDate(parcel.readString());
        // 优惠券主键
        couponsBean.setPkCouponId(parcel.readString());
        // 优惠券代码
        couponsBean.setCouponCode(parcel.readString());
        // 优惠券开始时间
        couponsBean.setCouponStDate(parcel.readString());
        // 规则代码
        couponsBean.setReduceRuleId(parcel.readString());
        // 规则名
        couponsBean.setReduceRuleName(parcel.readString());
        // 可用模块场景
        couponsBean.setBusyRange(parcel.readString());
        // 可用模块场景名
        couponsBean.setBusyRangeName(parcel.readString());
        // 使用说明
        couponsBean.setUseTimeDesc(parcel.readString());
        // 使用模块
        couponsBean.setUseModel(parcel.readString());
        // 使用规则描述
        couponsBean.setUseRuleDesc(parcel.readString());
        // 使用渠道代码
        couponsBean.setSourceId(parcel.readString());
        // 使用渠道
        couponsBean.setSourceName(parcel.readString());
        // 优惠券状体代码
        couponsBean.setCouponState(parcel.readString());
        // 优惠券状体名
        couponsBean.setCouponStateName(parcel.readString());
        return couponsBean;
    }

    /**
     * Returns an array of i null slots for the platform to fill; a negative i throws
     * NegativeArraySizeException.
     */
    public ResponseMyCouponsBean.MyCouponsBean[] newArray(int i) {
        return new ResponseMyCouponsBean.MyCouponsBean[i];
    }

}
