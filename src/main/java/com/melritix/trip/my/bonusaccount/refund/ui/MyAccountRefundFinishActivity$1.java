/*
 * Network listener for withdrawing a refund request. submitNetParams sends the refund bank id from
 * the finish screen's intent. onComplete clears the submit flag and the loading dialog, then shows
 * one of two dialogs. On failure it offers back, which closes the screen, or retry, which repeats
 * the cancel; on success it reports the amount with a single OK button that closes the screen.
 */
package com.melritix.trip.my.bonusaccount.refund.ui;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.melritix.trip.utils.net.CommonParamsBean;
import com.melritix.trip.utils.net.listener.CttripUIListener;
import com.melritix.trip.utils.net.tools.NetUtils;
import com.melritix.hybird.R;
import com.melritix.trip.utils.BaseResponseBean;
import java.lang.reflect.Type;

final class MyAccountRefundFinishActivity$1 extends CttripUIListener
{
    MyAccountRefundFinishActivity activity;

    static
    {
        fixHelper.fixfunc(new int[] {10162, 10163, 10164});
        if (Build.VERSION.SDK_INT <= 0)
        {
            Exists0.class.toString();
        }
    }

    MyAccountRefundFinishActivity$1(final MyAccountRefundFinishActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public final void onComplete(final Object object, final NetUtils.NetRequestStatus status)
    {
        // Reset before the isOver check, so the flag and dialog are released even if the screen
        // has closed.
        activity.isSubmitting.set(false);
        activity.cancelLoadingDialog();
        if (activity.isOver()) {
            return;
        }
        BaseResponseBean bean = status == NetUtils.NetRequestStatus.SUCCESS ? (BaseResponseBean) object : null;
        if (bean == null || !"0".equals(bean.getResult())) {
            // close, or try again
            activity.showChooseDoubleDialog(2, bean == null ? status.getNote() : bean.getResultNote(),
                    activity.getString(R.string.account_back), new MyAccountRefundFinishActivity$1$1(this, activity, "DIALOG"),
                    activity.getString(R.string.account_retry), new MyAccountRefundFinishActivity$1$2(this, activity, "DIALOG"), false);
            return;
        }
        // The message takes the amount from the "refundAmount" extra; the empty label and the null
        // listener leave a single button.
        activity.showChooseDoubleDialog(1, activity.getString(R.string.refund_cancelled, MyAccountRefundFinishActivity.access$3000(activity)),
                activity.getString(R.string.member_pay_pwd_ok), new MyAccountRefundFinishActivity$1$1(this, activity, "DIALOG"),
                "", null, false);
    }

    @Override
    public final CommonParamsBean submitNetParams()
    {
        CommonParamsBean params = new CommonParamsBean();
        // Sends the id that the refund screen received from the server and put in the intent; a
        // missing extra sends null.
        params.setRetBankId(activity.getIntent().getStringExtra("refundBankId"));
        return params;
    }

    @Override
    public final Type getType() {
        return BaseResponseBean.class;
    }
}
