/*
 * Network listener for one payment-detail page request. submitNetParams builds the query from the
 * fragment's time range, its refresh flag and its page counter, and getType names PaymentListBean
 * for parsing. onComplete releases the loading flag, ends the pull-to-refresh animations and hands
 * the rows to the adapter. All fragment state is reached through the fragment's static access
 * methods, so the flags that loadPayments set before the request are read back here.
 */
package com.melritix.trip.my.bonusaccount.refund.ui;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;

import com.ali.fixHelper;
import com.melritix.trip.utils.net.CommonParamsBean;
import com.melritix.trip.utils.net.listener.CttripUIListener;
import com.melritix.trip.utils.net.tools.NetUtils;
import com.melritix.trip.my.bonusaccount.refund.bean.PaymentListBean;
import java.lang.reflect.Type;

final class MyAccountPaymentDetailsListFragment$1 extends CttripUIListener
{
    MyAccountPaymentDetailsListFragment fragment;

    static
    {
        fixHelper.fixfunc(new int[] {13397, 13398, 13399});
        if (Build.VERSION.SDK_INT <= 0)
        {
            Exists0.class.toString();
        }
    }

    MyAccountPaymentDetailsListFragment$1(final MyAccountPaymentDetailsListFragment fragment)
    {
        this.fragment = fragment;
    }

    @Override
    public final void onComplete(final Object object, final NetUtils.NetRequestStatus status)
    {
        // Cleared before the detached check, so a response that arrives after the fragment has
        // left its activity still lets the next load start.
        MyAccountPaymentDetailsListFragment.access$3600(fragment).set(false);
        if (fragment.getActivity() == null) {
            return;
        }
        MyAccountPaymentDetailsListFragment.access$3800(fragment).onHeaderRefreshComplete();
        MyAccountPaymentDetailsListFragment.access$3800(fragment).onFooterRefreshComplete();
        PaymentListBean bean = status == NetUtils.NetRequestStatus.SUCCESS ? (PaymentListBean) object : null;
        // Only result "0" counts as success. Otherwise the server's note is shown, or the status
        // note when nothing usable came back.
        if (bean == null || !"0".equals(bean.getResult())) {
            fragment.tip(bean == null ? status.getNote() : bean.getResultNote());
            return;
        }
        // With a page size of 10: a refresh resets the counter to 1; a load-more that returns rows
        // moves it from 2 to 3; an empty load-more leaves it unchanged and shows the
        // bottom-reached tip.
        boolean refresh = MyAccountPaymentDetailsListFragment.access$3000(fragment).get();
        if (refresh) {
            MyAccountPaymentDetailsListFragment.access$3300(fragment).set(1);
        } else if (bean.getDetail() != null && !bean.getDetail().isEmpty()) {
            MyAccountPaymentDetailsListFragment.access$3300(fragment).incrementAndGet();
        } else {
            fragment.tip("已到底部");
        }
        // Runs in all three success cases and passes the refresh flag along with the rows.
        MyAccountPaymentDetailsListFragment.access$3500(fragment).setDetails(bean.getDetail(), refresh);
        // the list is shown; its empty view stands in while it has no rows
        MyAccountPaymentDetailsListFragment.access$3800(fragment).setVisibility(View.VISIBLE);
    }

    @Override
    public final CommonParamsBean submitNetParams()
    {
        // the time range of the page (the record list's ordinals), the page and its size
        int order = fragment.getArguments() == null ? 0 : fragment.getArguments().getInt("time_internal");
        boolean refresh = MyAccountPaymentDetailsListFragment.access$3000(fragment).get();
        CommonParamsBean params = new CommonParamsBean();
        params.setTimeFlag(MyAccountRefundRecordListFragment.TimeInterval.values()[order].code);
        // A refresh asks for page 1; otherwise the request is for one past the last loaded page,
        // so a counter of 2 requests page 3.
        params.setPage(String.valueOf(refresh ? 1 : MyAccountPaymentDetailsListFragment.access$3300(fragment).get() + 1));
        params.setPageSize(String.valueOf(MyAccountPaymentDetailsListFragment.access$3700(fragment)));
        return params;
    }

    @Override
    public final Type getType() {
        return PaymentListBean.class;
    }
}
