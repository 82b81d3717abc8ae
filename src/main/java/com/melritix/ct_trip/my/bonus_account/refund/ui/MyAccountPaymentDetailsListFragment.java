/*
 * Shows one time range of payment history in a list inside a pull-to-refresh view, and an
 * empty/error view in its place while the adapter has no rows. The range comes from the
 * "time_internal" ordinal in the arguments and is turned back into a TimeInterval in onCreate.
 * Pulling down resets pageIndex to 1, while pulling up leaves it unchanged. Both gestures set
 * refreshType before loadHistory sends "getAccountHistory" with a HistoryCallback that holds this
 * fragment. The inflated view is kept across view recreation: onDestroyView detaches it from its
 * parent, and onCreateView rebuilds it only when none exists.
 */
package com.melritix.ct_trip.my.bonus_account.refund.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.melritix.ct_trip.TTSFragment;
import com.melritix.ct_trip.my.bonus_account.refund.adapter.PaymentDetailAdapter;
import com.melritix.ct_trip.utils.CttripNetExcutor;
import com.melritix.ct_trip.utils.view.PullToRefreshView;
import com.melritix.hybird.R;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

public class MyAccountPaymentDetailsListFragment extends TTSFragment implements
		com.melritix.ct_trip.utils.view.PullToRefreshView.OnFooterRefreshListener,
		com.melritix.ct_trip.utils.view.PullToRefreshView.OnHeaderRefreshListener {

	public static final String TAG = MyAccountPaymentDetailsListFragment.class
			.getSimpleName();

	// ui
	private View contentView;
	private ListView listView;
	PaymentDetailAdapter adapter;
	private LinearLayout emptyView;
	PullToRefreshView refreshView;

	// biz
	AtomicInteger pageIndex = new AtomicInteger(1);
	int refreshType = RefreshType.HEADER;
	AtomicBoolean loading = new AtomicBoolean(false);
	/**
	 * Starts as true, so the first onResume triggers a load.
	 */
	AtomicBoolean needsRefresh = new AtomicBoolean(true);
	MyAccountRefundRecordListFragment.TimeInterval timeRange;

	static final class RefreshType {

		public static final int HEADER = 1;

		public static final int FOOTER = 2;

		private static final int VALUES[] = { HEADER, FOOTER };

		protected RefreshType() {

		}

	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		int order = getArguments().getInt("time_internal");
		// The host writes RECENT_THREE_MONTH.ordinal() or THREE_MONTH_AGO.ordinal(), and indexing
		// values() with that number gives back the same constant. Missing arguments or an
		// out-of-range number would throw here.
		timeRange = MyAccountRefundRecordListFragment.TimeInterval.values()[order];
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {

		if (contentView == null) {
			contentView = inflater.inflate(
					R.layout.fragment_my_account_payment_detail_list,
					container, false);
			listView = (ListView) contentView
					.findViewById(R.id.paymentDetailLV);
			adapter = new PaymentDetailAdapter(getActivity());
			listView.setAdapter(adapter);
			emptyView = ((LinearLayout) contentView
					.findViewById(R.id.displayErrorLL));
			listView.setEmptyView(emptyView);

			refreshView = (PullToRefreshView) contentView
					.findViewById(R.id.paymentDetailPR);
			refreshView.setOnHeaderRefreshListener(this);
			refreshView.setOnFooterRefreshListener(this);
			emptyView
					.setOnClickListener(new EmptyViewClickListener(this));
		}

		// Runs on every view creation, not only the first, so a reused view shows the list if it
		// already has rows. A fresh adapter is empty, so the empty view shows until data arrives.
		showContent(!adapter.isEmpty());

		return contentView;
	}

	@Override
	public void onResume() {
		super.onResume();
		if (needsRefresh.get()) {
			loadHistory();
		}
	}

	private void showContent(boolean hasData) {
		// Hiding with INVISIBLE rather than GONE keeps the layout space of both views while one of
		// them is hidden.
		refreshView.setVisibility(hasData ? View.VISIBLE : View.INVISIBLE);
		emptyView.setVisibility(hasData ? View.INVISIBLE : View.VISIBLE);
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		if (contentView != null) {
			ViewGroup parent = (ViewGroup) contentView.getParent();
			parent.removeView(contentView);
		}
	}

	@Override
	public void onFooterRefresh(PullToRefreshView view) {
		// Unlike a header refresh, this does not reset pageIndex.
		refreshType = RefreshType.FOOTER;
		loadHistory();
	}

	@Override
	public void onHeaderRefresh(PullToRefreshView view) {
		refreshType = RefreshType.HEADER;
		pageIndex.set(1);
		loadHistory();
	}

	public final void loadHistory() {
		CttripNetExcutor.executor(getHostActivity(), "getAccountHistory",
				new HistoryCallback(this));
	}

}
