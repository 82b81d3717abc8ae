/*
 * Loads one page of refund records for MyAccountRefundRecordListFragment. submitNetParams raises
 * the fragment's loading flag and sends the interval's code with page 1 or the page after
 * pageNumber, depending on refreshMode. onComplete lowers the flag, ends both refresh animations,
 * merges the page into the fragment's records, and shows the list or its empty view. It reads or
 * writes the fragment's loading, records, pageNumber, refreshMode and adapter.
 */
package com.melritix.trip.my.bonusaccount.refund.ui;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.melritix.trip.utils.net.CommonParamsBean;
import com.melritix.trip.utils.net.listener.CttripUIListener;
import com.melritix.trip.utils.net.tools.NetUtils;
import com.melritix.trip.my.bonusaccount.refund.bean.RefundRecordListBean;
import com.melritix.trip.utils.StringUtil;
import java.lang.reflect.Type;

final class MyAccountRefundRecordListFragment$1 extends CttripUIListener {
    MyAccountRefundRecordListFragment fragment;

    static {
        fixHelper.fixfunc(new int[]{12461, 12462, 12463});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    MyAccountRefundRecordListFragment$1(MyAccountRefundRecordListFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public final void onComplete(Object data, NetUtils.NetRequestStatus netRequestStatus) {
        // Lowered before the detach check, so a later pull can start even when this answer is
        // dropped.
        fragment.loading.set(false);
        // With no activity or no refresh view, the answer is dropped and no view is touched.
        if (fragment.getActivity() == null || fragment.refreshView == null) {
            return;
        }
        // Both animations are ended, whichever pull started the request.
        fragment.refreshView.onHeaderRefreshComplete();
        fragment.refreshView.onFooterRefreshComplete();
        RefundRecordListBean bean = netRequestStatus == NetUtils.NetRequestStatus.SUCCESS ? (RefundRecordListBean) data : null;
        if (bean == null || !"0".equals(bean.getResult())) {
            fragment.tip(bean == null ? netRequestStatus.getNote() : bean.getResultNote());
            // On failure the records already shown stay; the empty view appears only if there are
            // none.
            MyAccountRefundRecordListFragment.showListOrEmpty(fragment, !fragment.records.isEmpty());
            return;
        }
        boolean header = fragment.refreshMode == MyAccountRefundRecordListFragment.RefreshMode.HEADER;
        if (header) {
            // A pull from the top replaces the list; a pull from the bottom appends to it.
            fragment.records.clear();
        }
        if (bean.getDetail() != null && !bean.getDetail().isEmpty()) {
            fragment.records.addAll(bean.getDetail());
            // pageNumber follows the server's pageNo, and only when the page had rows and pageNo
            // is numeric. Example: at pageNumber 2, a bottom pull asks for page 3; an answer with
            // pageNo "3" and rows sets pageNumber to 3, while an empty one keeps 2 and shows the
            // end-of-list tip.
            if (StringUtil.isNumeric(bean.getPageNo())) {
                fragment.pageNumber.set(Integer.parseInt(bean.getPageNo()));
            }
        } else if (!header) {
            fragment.tip("已到底部");
        }
        // The adapter gets the same list object, so notifyDataSetChanged shows the merged records.
        fragment.adapter.records = fragment.records;
        fragment.adapter.notifyDataSetChanged();
        MyAccountRefundRecordListFragment.showListOrEmpty(fragment, !fragment.records.isEmpty());
    }

    @Override
    public final CommonParamsBean submitNetParams() {
        // the first page on a pull from the top, the next one on a pull from the bottom
        fragment.loading.set(true);
        CommonParamsBean params = new CommonParamsBean();
        params.setTimeFlag(fragment.timeInterval.code);
        // Example: HEADER sends "1"; otherwise, with pageNumber 4, it sends "5".
        params.setPage(String.valueOf(fragment.refreshMode == MyAccountRefundRecordListFragment.RefreshMode.HEADER
                ? 1 : fragment.pageNumber.get() + 1));
        return params;
    }

    @Override
    public final Type getType() {
        return RefundRecordListBean.class;
    }
}
