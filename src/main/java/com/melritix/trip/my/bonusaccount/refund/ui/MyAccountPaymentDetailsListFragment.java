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

public class MyAccountPaymentDetailsListFragment extends TTSFragment
    implements PullToRefreshView.OnFooterRefreshListener, PullToRefreshView.OnHeaderRefreshListener
{
    public static String TAG = null;

    private View rootView;

    /**
     * Page size of 10, which other classes read through access$3700.
     */
    private int pageSize = 10;

    private PullToRefreshView refreshView;

    private ListView listView;

    private LinearLayout footerView;

    private MyAccountRefundRecordListFragment.RefundRecordAdapter recordAdapter;

    /**
     * Pages count from 1, so the first page has index 1, not 0.
     */
    private AtomicInteger pageIndex = new AtomicInteger(1);

    /**
     * These are held in atomics so the flags can be read and set through the accessors below
     * without extra locking.
     */
    private AtomicBoolean refreshing = new AtomicBoolean(false);

    private AtomicBoolean loading = new AtomicBoolean(false);

    private PaymentDetailAdapter adapter;

    static
    {
        fixHelper.fixfunc(new int[] {18260, 18261, 18262, 18263, 18264, 18265, 18266, 18267, 18268, 18269});
        // TAG is null until this block reaches initTag, so static code running before this call
        // sees null.
        initTag();
        if (Build.VERSION.SDK_INT <= 0)
        {
            Exists0.class.toString();
        }
    }

    /**
     * Package-level accessors for the request listener. Each returns the live object, not a copy,
     * so changes made through it affect this fragment.
     */
    static AtomicBoolean access$3000(final MyAccountPaymentDetailsListFragment fragment)
    {
        return fragment.refreshing;
    }

    static void access$3200(final MyAccountPaymentDetailsListFragment fragment, final boolean isRefresh)
    {
        fragment.a(isRefresh);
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
    public native void onCreate(final Bundle savedInstanceState);

    @Override
    public native void onResume();

    @Override
    public native void onDestroyView();

    @Override
    public native View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState);

    @Override
    public native void onFooterRefresh(final PullToRefreshView view);

    @Override
    public native void onHeaderRefresh(final PullToRefreshView view);

    private native void a();

    @Override
    public native void onClick(final View v);

    private native void a(final boolean isRefresh);

    /**
     * Two layout mode codes, 1 for list and 2 for grid; MODES holds them in that order.
     */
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
