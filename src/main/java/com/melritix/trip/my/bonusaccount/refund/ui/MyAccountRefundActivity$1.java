/*
 * Network listener for the refund application. submitNetParams sends the amount held in maxAmount,
 * and getType names the response bean. onComplete clears the submit flag and the loading dialog.
 * On success it stores the returned bank id and day in the activity, then opens the finish screen
 * with them and the amount.
 */
package com.melritix.trip.my.bonusaccount.refund.ui;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.melritix.trip.utils.net.CommonParamsBean;
import com.melritix.trip.utils.net.listener.CttripUIListener;
import com.melritix.trip.utils.net.tools.NetUtils;
import android.content.Intent;
import com.melritix.trip.my.bonusaccount.refund.bean.ResponseReFundFromAccountBean;
import java.lang.reflect.Type;

final class MyAccountRefundActivity$1 extends CttripUIListener
{
    MyAccountRefundActivity activity;

    static
    {
        fixHelper.fixfunc(new int[] {12762, 12763, 12764});
        if (Build.VERSION.SDK_INT <= 0)
        {
            Exists0.class.toString();
        }
    }

    MyAccountRefundActivity$1(final MyAccountRefundActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public final void onComplete(final Object object, final NetUtils.NetRequestStatus status)
    {
        // Released and the dialog closed before the isOver check, so both are reset even when the
        // screen is already gone.
        activity.isSubmitting.set(false);
        activity.cancelLoadingDialog();
        if (activity.isOver()) {
            return;
        }
        ResponseReFundFromAccountBean bean = status == NetUtils.NetRequestStatus.SUCCESS ? (ResponseReFundFromAccountBean) object : null;
        // Success needs status SUCCESS, result "0" and a non-null detail; if any of these is
        // missing a note is shown and the user stays on this screen.
        if (bean == null || !"0".equals(bean.getResult()) || bean.getDetail() == null) {
            activity.tip(bean == null ? status.getNote() : bean.getResultNote());
            return;
        }
        MyAccountRefundActivity.access$3400(activity, bean.getDetail().getRefundBankId());
        MyAccountRefundActivity.access$3000(activity, bean.getDetail().getDay());
        // applied: the finish screen tells when the money comes, and can take the request back
        Intent intent = new Intent(activity, MyAccountRefundFinishActivity.class);
        intent.putExtra("dealDayNum", MyAccountRefundActivity.access$3300(activity));
        intent.putExtra("refundBankId", MyAccountRefundActivity.access$3500(activity));
        // toPlainString avoids exponent notation, so an amount parsed from "1E+2" is sent as
        // "100".
        intent.putExtra("refundAmount", MyAccountRefundActivity.access$3200(activity).toPlainString());
        activity.startActivity(intent);
        // Finishing puts the finish screen in place of the form, so going back does not return to
        // the form.
        activity.finish();
    }

    @Override
    public final CommonParamsBean submitNetParams()
    {
        CommonParamsBean params = new CommonParamsBean();
        params.setRetMoney(MyAccountRefundActivity.access$3200(activity).toPlainString());
        return params;
    }

    @Override
    public final Type getType() {
        return ResponseReFundFromAccountBean.class;
    }
}
