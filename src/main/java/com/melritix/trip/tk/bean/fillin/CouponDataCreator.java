/*
 * Rebuilds a coupon Data from a Parcel by reading one int and then eighteen strings in the exact
 * order that Data.writeToParcel writes them. A Parcel is positional, so the reader and the writer
 * must be changed together.
 */
package com.melritix.trip.tk.bean.fillin;

import android.os.Parcel;
import android.os.Parcelable;

final class CouponDataCreator implements Parcelable.Creator<CouponListBean.Detail.Data> {

    @Override
    public CouponListBean.Detail.Data createFromParcel(Parcel source) {
        CouponListBean.Detail.Data data = new CouponListBean.Detail.Data();
        data.setBusyRange(source.readInt());
        data.setProductId(source.readString());
        data.setBusyRangeName(source.readString());
        data.setCanUseMoney(source.readString());
        data.setCanUserFlag(source.readString());
        data.setCouponCode(source.readString());
        data.setCouponEndate(source.readString());
        data.setCouponMoney(source.readString());
        data.setCouponStDate(source.readString());
        data.setPkCouponId(source.readString());
        data.setReduceNum(source.readString());
        data.setReduceRule(source.readString());
        data.setRemark(source.readString());
        data.setSourceName(source.readString());
        data.setUseModel(source.readString());
        data.setUseTimeDesc(source.readString());
        data.setUseRuleDesc(source.readString());
        data.setLimitStationAndTime(source.readString());
        data.setLimitAll(source.readString());
        return data;
    }

    @Override
    public CouponListBean.Detail.Data[] newArray(int size) {
        return new CouponListBean.Detail.Data[size];
    }
}
