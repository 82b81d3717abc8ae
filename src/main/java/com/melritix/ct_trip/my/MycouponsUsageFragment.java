/*
 * Shows the coupons passed in the "couponlist" argument as a list, with a no-coupon row above it
 * and a coupon-notice link below it, or shows an error message when the list is empty. onCreate
 * reads the list and onCreateView inflates the layout and the error views. onActivityCreated needs
 * both, and builds the header, footer and adapter. Tapping the no-coupon row ends the hosting
 * activity with result code 45 and an empty Intent, and tapping the notice opens a web page.
 * Pull-to-refresh gestures finish at once without reloading anything.
 */
package com.melritix.ct_trip.my;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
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

public class MycouponsUsageFragment extends TTSFragment implements View.OnClickListener,
        PullToRefreshView.OnFooterRefreshListener, PullToRefreshView.OnHeaderRefreshListener {

    private View rootView;
    private LinearLayout errorLayout;
    private TextView errorText;
    private ListView listView;
    private View headerView;
    private CheckBox noUseCheckBox;
    private View footerView;
    public LinearLayout noUseLayout;
    private TextView introduceText;
    private PullToRefreshView refreshView;
    private CouponListAdapter adapter;
    private ArrayList<CouponListBean.Detail.Data> couponList;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The arguments must carry "couponlist"; without it couponList is null and
        // onActivityCreated fails at its size() check.
        couponList = getArguments().getParcelableArrayList("couponlist");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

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
        headerView = LayoutInflater.from(getActivity()).inflate(R.layout.view_head_coupons, null);
        // The no-coupon row and its check box live in the header, so they appear only when the
        // header is added below, that is, when there are coupons.
        noUseLayout = (LinearLayout) headerView.findViewById(R.id.layout_no_use);
        noUseLayout.setOnClickListener(this);
        introduceText = (TextView) footerView.findViewById(R.id.layout_introduce_coupons);

        noUseCheckBox = (CheckBox) headerView.findViewById(R.id.checkBox1);

        if (couponList.size() > 0) {
            refreshView.setOnHeaderRefreshListener(this);
            refreshView.setOnFooterRefreshListener(this);
            introduceText.setOnClickListener(this);

            // Header and footer are added before setAdapter, because on older platform versions
            // adding a header after the adapter is set throws.
            listView.addHeaderView(headerView);
            listView.addFooterView(footerView);
            listView.setFooterDividersEnabled(false);
            boolean selected = false;

            // Stops at the first checked coupon, and the no-coupon box is ticked only when none is
            // checked. For three coupons with the second checked, the loop ends at index 1 and the
            // box stays unticked; with none checked it is ticked.
            for (int i = 0; i < couponList.size(); i++) {
                if (couponList.get(i).isChecked()) {
                    selected = true;
                    break;
                }
            }
            if (!selected) {
                noUseCheckBox.setChecked(true);
            }

            // Mode 1 is used here, while MycouponsUselessFragment builds the same adapter with 2.
            adapter = new CouponListAdapter(couponList, getActivity(), 1);
            listView.setVisibility(View.VISIBLE);
            listView.setAdapter(adapter);
        } else {
            // With no coupons the list keeps whatever visibility the layout gives it and no
            // refresh listeners are set, so pulls are not answered by this fragment.
            errorLayout.setVisibility(View.VISIBLE);
            errorText.setText("暂无可使用优惠券");
        }
    }

    @Override
    public void onClick(View v) {
        NBSEventTrace.onClickEvent(v);

        switch (v.getId()) {
        case R.id.layout_no_use:
            Intent intent = new Intent();
            // setResult comes before finish() so the caller receives the code; the empty Intent
            // carries no coupon.
            getActivity().setResult(45, intent);
            getActivity().finish();
            break;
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
