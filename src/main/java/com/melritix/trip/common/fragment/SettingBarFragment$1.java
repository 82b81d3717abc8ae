/*
 * Receives messages for SettingBarFragment's OrderFillinUtil. On any message it copies the util's
 * current coupon-count and red-packet beans into the fragment through the static accessors. If the
 * view exists and no red packet payment was passed in, it also shows the red packet balance. The
 * message contents are not read.
 */
package com.melritix.trip.common.fragment;

import a.does.not.Exists0;

import android.os.Build;
import android.os.Handler;
import android.os.Message;

import com.ali.fixHelper;
import com.melritix.trip.tk.bean.fillin.RedPacketBean;
import com.melritix.trip.tk.utils.OrderFillinUtil;

final class SettingBarFragment$1 extends Handler {

    SettingBarFragment fragment;

    static {
        // 本类的 native 方法由 fixHelper 提供
        fixHelper.fixfunc(new int[]{19479, 19480});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    SettingBarFragment$1(SettingBarFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void handleMessage(Message msg) {
        OrderFillinUtil util = SettingBarFragment.access$3300(fragment);
        // The stored beans are what select later uses to restore the discount text when a coupon
        // is dropped.
        SettingBarFragment.access$3000(fragment, util.getCouponCountBean());
        RedPacketBean redPacket = SettingBarFragment.access$3200(fragment, util.getRedPacketBean());
        // When a redPacketPay was passed in, it takes precedence and keeps the "-¥" text set in
        // onCreateView. discountView is null until onCreateView has run.
        if (fragment.discountView != null && SettingBarFragment.access$3800(fragment) == null && redPacket != null
                && redPacket.getDetail() != null) {
            fragment.discountView.setText("红包余额¥" + redPacket.getDetail().getAccBalance());
        }
    }
}
