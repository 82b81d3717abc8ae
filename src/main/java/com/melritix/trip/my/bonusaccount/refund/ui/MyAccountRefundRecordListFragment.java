/*
 * Lists refund withdrawal records for one time range, either the last three months or earlier. The
 * range is picked in onCreate from the "time_internal" argument. queryRecords sends "queryRetBank"
 * through the activity's executor. Header pulls reset pageNumber to 1 and footer pulls keep it,
 * with refreshMode recording which pull was used. The root view is inflated once and kept:
 * onDestroyView detaches it from its parent, so the next onCreateView can return the same view
 * without inflating it again.
 */
package com.melritix.trip.my.bonusaccount.refund.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.melritix.trip.TTSFragment;
import com.melritix.trip.my.bonusaccount.refund.bean.RefundRecordBean;
import com.melritix.trip.utils.net.CttripNetExcutor;
import com.melritix.trip.utils.view.PullToRefreshView;
import com.melritix.hybird.R;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import android.widget.TextView;

/**
 * 赔偿款提现记录列表
 */
public class MyAccountRefundRecordListFragment extends TTSFragment
        implements PullToRefreshView.OnFooterRefreshListener,
        PullToRefreshView.OnHeaderRefreshListener {

    public static final String TAG = MyAccountRefundRecordListFragment.class.getSimpleName();

    /**
     * 列表
     */
    private ListView listView;
    RefundRecordAdapter adapter;
    /**
     * 列表刷新容器
     */
    PullToRefreshView refreshView;
    /**
     * 没有数据空界面
     */
    private LinearLayout emptyLayout;

    private View rootView;

    /**
     * 当前查询的页号
     */
    AtomicInteger pageNumber = new AtomicInteger(1);
    /**
     * 当前刷新类型
     */
    int refreshMode = RefreshMode.HEADER;

    /**
     * 变是否正在加载
     */
    AtomicBoolean loading = new AtomicBoolean(false);

    /**
     * 近三月还是三月前
     */
    TimeInterval timeInterval;

    /**
     * 列表记录
     */
    ArrayList<RefundRecordBean> records = new ArrayList<RefundRecordBean>();

    /**
     * 是否自动刷新
     */
    AtomicBoolean autoRefresh = new AtomicBoolean(true);

    /**
     * 按是否有数据切换列表和空界面
     */
    static void showListOrEmpty(MyAccountRefundRecordListFragment fragment, boolean hasItems) {
        // Static entry point that just forwards to the private updateEmptyState.
        fragment.updateEmptyState(hasItems);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The argument is an index into TimeInterval.values(): 0 gives RECENT_THREE_MONTH and 1
        // gives THREE_MONTH_AGO. A missing key reads as 0, a null arguments bundle throws, and any
        // other index throws.
        this.timeInterval = TimeInterval.values()[getArguments().getInt("time_internal")];
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Later calls skip inflation and return the kept view, so listeners and the adapter are
        // set only once.
        if (rootView == null) {
            rootView = inflater.inflate(
                    R.layout.fragment_my_account_refund_record_list, container,
                    false);

            listView = (ListView) rootView.findViewById(R.id.refundRecordLV);
            adapter = new RefundRecordAdapter(getActivity());
            listView.setAdapter(adapter);

            emptyLayout = (LinearLayout) rootView
                    .findViewById(R.id.noDataHintTV);
            // The list's own empty view is also toggled by hand below, using the fragment's
            // records.
            listView.setEmptyView(emptyLayout);

            refreshView = (PullToRefreshView) rootView
                    .findViewById(R.id.refundRecordPR);
            refreshView.setOnHeaderRefreshListener(this);
            refreshView.setOnFooterRefreshListener(this);
            emptyLayout.setOnClickListener(new EmptyLayoutClickListener(this));
            listView.setOnItemClickListener(new RecordItemClickListener(this));
        }
        updateEmptyState(!records.isEmpty());
        return rootView;
    }

    private void updateEmptyState(boolean hasItems) {
        // INVISIBLE keeps the hidden view's space in the layout, unlike GONE.
        refreshView.setVisibility(hasItems ? View.VISIBLE : View.INVISIBLE);
        emptyLayout.setVisibility(!hasItems ? View.VISIBLE : View.INVISIBLE);
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // A view can have only one parent, so detaching the kept view here lets onCreateView
        // attach it again later.
        if (rootView != null) {
            ((ViewGroup) rootView.getParent()).removeView(rootView);
        }
    }

    /**
     * 上拉刷新
     */
    @Override
    public void onFooterRefresh(PullToRefreshView view) {
        refreshMode = RefreshMode.FOOTER;
        queryRecords();
    }

    /**
     * 下拉刷新
     */
    @Override
    public void onHeaderRefresh(PullToRefreshView view) {
        refreshMode = RefreshMode.HEADER;
        pageNumber.set(1);
        queryRecords();
    }


    @Override
    public void onResume() {
        super.onResume();
        // Every resume re-queries while autoRefresh holds true.
        if (autoRefresh.get()) {
            queryRecords();
        }
    }


    /**
     * 查询提现记录
     */
    public final void queryRecords() {
        CttripNetExcutor.executor(getTTSActivity(), "queryRetBank", new MyAccountRefundRecordListFragment$1(this));
    }

    public static enum TimeInterval {
        /**
         * The enum order matters, because onCreate picks the constant by its index.
         */
        RECENT_THREE_MONTH("0"), THREE_MONTH_AGO("1");
        String code;

        private TimeInterval(String code) {
            this.code = code;
        }
    }

    /**
     * The withdrawal records shown in the list.
     */
    public static final class RefundRecordAdapter extends BaseAdapter {
        Context context;
        ArrayList<RefundRecordBean> records = new ArrayList<RefundRecordBean>();

        public RefundRecordAdapter(Context context) {
            this.context = context;
        }

        @Override
        public int getCount() {
            return records.size();
        }

        @Override
        public Object getItem(int position) {
            return records.get(position);
        }

        @Override
        public long getItemId(int position) {
            // The id is just the position, so ids change when the records list changes.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Rows are inflated only when no recycled view is given; the three text views are
            // looked up again on every call.
            if (convertView == null) {
                convertView = LayoutInflater.from(context).inflate(R.layout.item_refund_record, parent, false);
            }
            RefundRecordBean record = records.get(position);
            ((TextView) convertView.findViewById(R.id.refund_record_money)).setText(context.getString(R.string.account_money, record.getAppMoney()));
            ((TextView) convertView.findViewById(R.id.refund_record_date)).setText(record.getCreatedDate());
            ((TextView) convertView.findViewById(R.id.refund_record_state)).setText(record.getActionState().getStatusStr());
            return convertView;
        }
    }

    static final class RefreshMode {
        /**
         * Plain int constants for refreshMode: HEADER is 1 and FOOTER is 2.
         */
        public static final int HEADER = 0x01;
        public static final int FOOTER = 0x02;
        private static final int[] VALUES = {HEADER, FOOTER};

        protected RefreshMode() {
        }

    }

}
