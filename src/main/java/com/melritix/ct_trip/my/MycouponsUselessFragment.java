/*
 * Shows the coupons passed in the "couponlist" argument through the same layout and adapter as
 * MycouponsUsageFragment, but in adapter mode 2 and without a no-coupon header, or shows an error
 * block when the list is empty. onCreateView reads the list and inflates the layout.
 * onActivityCreated adds the notice footer and then picks either the list or the error block.
 * Clicks on the notice open a web page, and pull-to-refresh gestures complete at once.
 */
package com.melritix.ct_trip.my;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.networkbench.agent.impl.instrumentation.NBSEventTrace;
import com.melritix.ct_trip.TTSFragment;
import com.melritix.ct_trip.my.adapter.CouponListAdapter;
import com.melritix.ct_trip.tk.bean.fillin.CouponListBean;
import com.melritix.ct_trip.utils.view.PullToRefreshView;
import com.melritix.ct_trip.widget.ads.WebViewActivity;
import com.melritix.hybird.R;

import java.util.ArrayList;

public class MycouponsUselessFragment extends TTSFragment implements View.OnClickListener,
        PullToRefreshView.OnFooterRefreshListener, PullToRefreshView.OnHeaderRefreshListener {

    private View rootView;
    private LinearLayout errorLayout;
    private TextView errorText;
    private ListView listView;
    private View footerView;
    private TextView introduceText;
    private PullToRefreshView refreshView;
    private CouponListAdapter adapter;
    private ArrayList<CouponListBean.Detail.Data> couponList;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Read here rather than in onCreate, so each new view reads the arguments again; a missing
        // "couponlist" leaves couponList null and onActivityCreated fails.
        couponList = getArguments().getParcelableArrayList("couponlist");
        rootView = inflater.inflate(R.layout.fragment_my_coupons_select_usage, container, false);
        errorLayout = (LinearLayout) rootView.findViewById(R.id.layout_error_display);
        errorText = (TextView) rootView.findViewById(R.id.error_text);
        return rootView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        listView = (ListView) rootView.findViewById(R.id.listView1);
        refreshView = (PullToRefreshView) rootView.findViewById(R.id.pullToRefreshView1);
        footerView = LayoutInflater.from(getActivity()).inflate(R.layout.view_coupons_footer, null);
        introduceText = (TextView) footerView.findViewById(R.id.layout_introduce_coupons);

        // The footer is added before the empty check, so the list carries it in both branches.
        listView.addFooterView(footerView);
        listView.setFooterDividersEnabled(false);

        if (couponList.size() > 0) {
            refreshView.setOnHeaderRefreshListener(this);
            refreshView.setOnFooterRefreshListener(this);
            // Only the footer link gets this fragment as its listener, and onClick handles that id
            // alone.
            introduceText.setOnClickListener(this);

            adapter = new CouponListAdapter(couponList, getActivity(), 2);
            listView.setVisibility(View.VISIBLE);

            listView.setAdapter(adapter);
        } else {
            // The empty branch shows the error text and also the layout_error block, and gives the
            // notice link an IntroduceClickListener instead of this fragment. getView() returns
            // the rootView from onCreateView, so these lookups search the same tree.
            errorLayout.setVisibility(View.VISIBLE);
            errorText.setText("暂无可使用优惠券");
            ((LinearLayout) getView().findViewById(R.id.layout_error)).setVisibility(View.VISIBLE);
            ((TextView) getView().findViewById(R.id.layout_introduce_coupons))
                    .setOnClickListener(new IntroduceClickListener(this));
        }
    }

    @Override
    public void onClick(View v) {
        NBSEventTrace.onClickEvent(v);
        Intent intent;
        // Only layout_introduce_coupons is handled; clicks from any other view do nothing after
        // the trace call.
        switch (v.getId()) {
        case R.id.layout_introduce_coupons:
            intent = new Intent(getActivity(), WebViewActivity.class);
            intent.putExtra("title", "优惠券说明");
            intent.putExtra("content_flag", 3);
            startActivity(intent);
            break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onFooterRefresh(PullToRefreshView view) {
        refreshView.onFooterRefreshComplete();
    }

    @Override
    public void onHeaderRefresh(PullToRefreshView view) {
        refreshView.onHeaderRefreshComplete();
    }
}
