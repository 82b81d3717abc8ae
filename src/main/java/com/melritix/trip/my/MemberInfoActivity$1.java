/*
 * Listener of the member profile request. It sends an empty parameter bean, expects a
 * ResponseMyMemberInfoBean and fills MemberInfoActivity's rows from it. On failure it shows the
 * error page with a tap-to-retry listener and a tip. On success it stores the detail in
 * UserInfoManger, derives gender and birthday from the ID card number, and masks the phone and ID
 * before showing them. Any field that comes back empty shows the "unset" text.
 */
package com.melritix.trip.my;

import a.does.not.Exists0;

import android.os.Build;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.ali.fixHelper;
import com.melritix.hybird.R;
import com.melritix.trip.my.adapter2.MaskUtil;
import com.melritix.trip.my.bean.ResponseMyMemberInfoBean;
import com.melritix.trip.utils.StringUtil;
import com.melritix.trip.utils.info.UserInfoManger;
import com.melritix.trip.utils.net.CommonParamsBean;
import com.melritix.trip.utils.net.listener.CttripUIListener;
import com.melritix.trip.utils.net.tools.NetUtils;

import java.lang.reflect.Type;

final class MemberInfoActivity$1 extends CttripUIListener {
    MemberInfoActivity activity;

    static {
        fixHelper.fixfunc(new int[]{9873, 9874, 9875});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    MemberInfoActivity$1(MemberInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onComplete(Object response, NetUtils.NetRequestStatus status) {
        // Cleared before the isOver check, so the guard in queryUserInfo never stays set after an
        // answer.
        activity.isRequesting.set(false);
        if (activity.isOver()) {
            return;
        }
        // The instanceof test sends a SUCCESS answer of another type down the failure path instead
        // of failing the cast.
        ResponseMyMemberInfoBean bean = status == NetUtils.NetRequestStatus.SUCCESS
                && response instanceof ResponseMyMemberInfoBean ? (ResponseMyMemberInfoBean) response : null;
        if (bean == null || !"0".equals(bean.getResult()) || bean.getDetail() == null) {
            // a tap on the error page asks again
            activity.setErrorDisplay(View.VISIBLE);
            activity.setErrorDisplayClickListener(new MemberInfoActivity$1$1(this, activity, "ACTIVITY"));
            // With no bean, the tip shows the status's note; otherwise it shows the server's
            // result note.
            activity.tip(bean == null ? status.getNote() : bean.getResultNote());
            return;
        }
        activity.setErrorDisplay(View.GONE);
        ResponseMyMemberInfoBean.MyMemberInfoDetail detail = bean.getDetail();
        // The detail is stored in UserInfoManger before any row is filled.
        UserInfoManger.setMemberInfo(detail);
        String unset = activity.getString(R.string.member_info_unset);
        String cardCode = detail.getCardCode();
        // birthday is null for an empty card number or when getBirthFromCardcode gives none.
        // Gender and birthday then both show unset, and charAt is never reached. Example: a digit
        // 7 at index 16 gives 男, and a 4 gives 女.
        String birthday = TextUtils.isEmpty(cardCode) ? null : StringUtil.getBirthFromCardcode(cardCode);
        MemberInfoActivity.access$3000(activity).setText(orUnset(detail.getExpBalance(), unset));
        MemberInfoActivity.access$3200(activity).setText(orUnset(detail.getUserGradName(), unset));
        MemberInfoActivity.access$3300(activity).setText(orUnset(detail.getCardName(), unset));
        // gender and birthday as the ID number tells them (17th digit odd: male)
        MemberInfoActivity.access$3400(activity).setText(birthday == null ? unset
                : (cardCode.charAt(16) - '0') % 2 == 1 ? "男" : "女");
        MemberInfoActivity.access$3500(activity).setText(birthday == null ? unset : birthday);
        // The masked number gets the unverified suffix only when UserInfoManger reports the phone
        // as not checked.
        String mobile = MaskUtil.maskPhoneNumber(detail.getUserMobile());
        MemberInfoActivity.access$3600(activity).setText(TextUtils.isEmpty(mobile) ? unset
                : UserInfoManger.isMobileCheck() ? mobile : mobile + activity.getString(R.string.member_info_unverified));
        MemberInfoActivity.access$3700(activity).setText(orUnset(detail.getUserEmail(), unset));
        String maskedId = MaskUtil.maskIdCard(cardCode);
        MemberInfoActivity.access$3800(activity).setText(TextUtils.isEmpty(maskedId) ? unset : maskedId);
        // The nickname goes to the view bound to member_info_nickname.
        MemberInfoActivity.access$3900(activity).setText(orUnset(detail.getNickName(), unset));
        ((TextView) activity.findViewById(R.id.member_info_pay_pwd)).setText(
                UserInfoManger.isHavePayPwd() ? R.string.member_info_pay_pwd_set
                        : R.string.member_info_pay_pwd_unset);
    }

    /**
     * Null and empty values both give the unset text; a single space is not empty and is shown as
     * it is.
     */
    private static String orUnset(String value, String unset) {
        return TextUtils.isEmpty(value) ? unset : value;
    }

    @Override
    public final CommonParamsBean submitNetParams() {
        // An empty bean: the request has no fields of its own here.
        return new CommonParamsBean();
    }

    @Override
    public final Type getType() {
        return ResponseMyMemberInfoBean.class;
    }
}
