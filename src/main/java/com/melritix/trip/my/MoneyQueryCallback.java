package com.melritix.trip.my;

import android.util.TypedValue;
import android.widget.TextView;

import com.melritix.trip.tk.bean.AccountInfoBean;
import com.melritix.trip.utils.net.CommonParamsBean;
import com.melritix.trip.utils.net.listener.CttripUISeniorListener;
import com.melritix.trip.utils.net.tools.NetUtils;

/**
 * searchCtwMoney of the mine tab (MyActivity.onResume): the member's balance, coupons, red packet
 * and coins go into the four figures under the profile. A failed query leaves them as they were.
 */
final class MoneyQueryCallback extends CttripUISeniorListener<AccountInfoBean> {

    private final MyActivity activity;

    MoneyQueryCallback(MyActivity activity) {
        super(activity);
        this.activity = activity;
    }

    @Override
    public CommonParamsBean submitNetParams() {
        return new CommonParamsBean();
    }

    @Override
    public void onComplete(AccountInfoBean result, NetUtils.NetRequestStatus status) {
        if (status != NetUtils.NetRequestStatus.SUCCESS || result == null || !"0".equals(result.getResult())
                || result.getDetail() == null) {
            return;
        }
        AccountInfoBean.DetailBean detail = result.getDetail();
        show(activity.accountText, detail.getAccBalance());
        show(activity.couponsText, String.valueOf(detail.getCouponNum()));
        show(activity.bonusText, detail.getCbBal());
        show(activity.coinsText, String.valueOf(detail.getCbNum()));
    }

    /**
     * A figure of more than six characters takes the small size (MyActivity.textSizeSmall), so
     * that the four stay in one row.
     */
    private static void show(TextView figure, String value) {
        figure.setText(value == null ? "0" : value);
        if (figure.getText().length() > 6) {
            figure.setTextSize(TypedValue.COMPLEX_UNIT_PX, MyActivity.textSizeSmall);
        }
    }
}
