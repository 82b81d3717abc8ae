/*
 * A page of payment details: a pull-to-refresh list filled page by page from
 * GET_ACCOUNT_HISTORY_CMD, for the time range given in the fragment's arguments. A header pull, a
 * tap on the empty view, or resuming with an empty list starts a refresh; a footer pull loads the
 * next page. loadPayments lets only one request run at a time through loading and records in
 * refreshing whether the request restarts at page 1. The response listener reads both flags and
 * the page counter through the static access methods. The root view is built once and reused when
 * the pager rebuilds the page's view.
 */
package com.melritix.trip.my.bonusaccount.refund.ui;

import a.does.not.Exists0;

import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.ali.fixHelper;
import com.melritix.trip.TTSFragment;
import com.melritix.trip.my.bonusaccount.refund.adapter.PaymentDetailAdapter;
import com.melritix.trip.utils.view.PullToRefreshView;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import com.melritix.hybird.R;
import com.melritix.trip.utils.net.CommonRequestConstants;
import com.melritix.trip.utils.net.CttripNetExcutor;

public class MyAccountPaymentDetailsListFragment extends TTSFragment
    implements PullToRefreshView.OnFooterRefreshListener, PullToRefreshView.OnHeaderRefreshListener
{
    /**
     * Filled with the class's simple name by the static initializer, through initTag.
     */
    public static String TAG = null;

    private View rootView;

    /**
     * Rows requested per page, sent as the page size.
     */
    private int pageSize = 10;

    private PullToRefreshView refreshView;

    private ListView listView;

    private LinearLayout footerView;

    private MyAccountRefundRecordListFragment.RefundRecordAdapter recordAdapter;

    /**
     * Last page loaded: reset to 1 on a refresh and raised by one for each next page that returns
     * rows.
     */
    private AtomicInteger pageIndex = new AtomicInteger(1);

    /**
     * Whether the request in flight restarts at page 1; the listener reads it both for the page
     * number and for the counter update.
     */
    private AtomicBoolean refreshing = new AtomicBoolean(false);

    /**
     * True from loadPayments until onComplete; any load started in between is dropped.
     */
    private AtomicBoolean loading = new AtomicBoolean(false);

    private PaymentDetailAdapter adapter;

    static
    {
        fixHelper.fixfunc(new int[] {18260, 18261, 18262, 18263, 18264, 18265, 18266, 18267, 18268, 18269});
        initTag();
        if (Build.VERSION.SDK_INT <= 0)
        {
            Exists0.class.toString();
        }
    }

    static AtomicBoolean access$3000(final MyAccountPaymentDetailsListFragment fragment)
    {
        return fragment.refreshing;
    }

    static void access$3200(final MyAccountPaymentDetailsListFragment fragment, final boolean isRefresh)
    {
        fragment.loadPayments(isRefresh);
    }

    static AtomicInteger access$3300(final MyAccountPaymentDetailsListFragment fragment)
    {
        return fragment.pageIndex;
    }

    static MyAccountRefundRecordListFragment.RefundRecordAdapter access$3400(final MyAccountPaymentDetailsListFragment fragment)
    {
        return fragment.recordAdapter;
    }

    static PaymentDetailAdapter access$3500(final MyAccountPaymentDetailsListFragment fragment)
    {
        return fragment.adapter;
    }

    static AtomicBoolean access$3600(final MyAccountPaymentDetailsListFragment fragment)
    {
        return fragment.loading;
    }

    static int access$3700(final MyAccountPaymentDetailsListFragment fragment)
    {
        return fragment.pageSize;
    }

    static PullToRefreshView access$3800(final MyAccountPaymentDetailsListFragment fragment)
    {
        return fragment.refreshView;
    }

    static void initTag()
    {
        TAG = MyAccountPaymentDetailsListFragment.class.getSimpleName();
    }

    @Override
    public void onCreate(final Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onResume()
    {
        super.onResume();
        // Loads only while the list has no rows, so returning to a filled page keeps its data. The
        // adapter exists by now because it is created in onCreateView, which runs before onResume.
        if (adapter.isEmpty()) {
            loadPayments(true);
        }
    }

    @Override
    public void onDestroyView()
    {
        super.onDestroyView();
        // the view is kept for the next onCreateView: off its old parent first
        if (rootView != null && rootView.getParent() != null) {
            ((ViewGroup) rootView.getParent()).removeView(rootView);
        }
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState)
    {
        // made once and kept while the pager drops and makes the page's view
        if (rootView == null) {
            // attachToRoot is false because the fragment manager adds the returned view to the
            // container itself.
            rootView = inflater.inflate(R.layout.fragment_my_account_payment_detail_list, container, false);
            listView = (ListView) rootView.findViewById(R.id.payment_detail_list);
            adapter = new PaymentDetailAdapter(getActivity());
            listView.setAdapter(adapter);
            footerView = (LinearLayout) rootView.findViewById(R.id.payment_detail_empty);
            footerView.setOnClickListener(this);
            // The empty view takes the list's place while the adapter has no rows, and it also
            // takes taps to retry.
            listView.setEmptyView(footerView);
            refreshView = (PullToRefreshView) rootView.findViewById(R.id.payment_detail_refresh);
            refreshView.setOnHeaderRefreshListener(this);
            refreshView.setOnFooterRefreshListener(this);
        }
        // Runs on every call, including when the view is reused, so visibility matches the
        // adapter's current rows.
        showListOrEmpty();
        return rootView;
    }

    @Override
    public void onFooterRefresh(final PullToRefreshView view)
    {
        loadPayments(false);
    }

    @Override
    public void onHeaderRefresh(final PullToRefreshView view)
    {
        loadPayments(true);
    }

    private void showListOrEmpty()
    {
        // the list, or the empty page while there is nothing
        boolean hasData = !adapter.isEmpty();
        // INVISIBLE, not GONE, so the hidden view keeps its layout space.
        refreshView.setVisibility(hasData ? View.VISIBLE : View.INVISIBLE);
        footerView.setVisibility(hasData ? View.INVISIBLE : View.VISIBLE);
    }

    @Override
    public void onClick(final View v)
    {
        super.onClick(v);
        if (v.getId() == R.id.payment_detail_empty) {
            loadPayments(true);
        }
    }

    private void loadPayments(final boolean isRefresh)
    {
        // isRefresh: page 1 again; otherwise the next page
        if (!loading.compareAndSet(false, true)) {
            // Example: a footer pull during a running refresh returns here, so its page is not
            // requested; the running request's completion ends both animations.
            return;
        }
        // Set before the request is sent, so submitNetParams and onComplete both see the same
        // mode.
        refreshing.set(isRefresh);
        CttripNetExcutor.executor(getTTSActivity(), CommonRequestConstants.GET_ACCOUNT_HISTORY_CMD,
                new MyAccountPaymentDetailsListFragment$1(this));
    }

    private static final class ViewMode
    {
        public static final int MODE_LIST = 1;

        public static final int MODE_GRID = 2;

        protected ViewMode()
        {

        }

        private static final int[] MODES = {MODE_LIST, MODE_GRID};
    }

}
