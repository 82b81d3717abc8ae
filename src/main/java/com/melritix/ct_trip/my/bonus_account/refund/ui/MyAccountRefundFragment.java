/*
 * Shows a list of refund-related entries inside a host activity and opens the activity that
 * matches the tapped row. setupList builds the row labels and the pageClasses list together, so a
 * row's position indexes its target class. setupList runs from onResume, after onCreateView has
 * bound the ListView. onAttach reads the refund cash amount from the host through RefundHost, and
 * onItemClick passes it only to the refund request page, which opens only when
 * Constant.userMobileCheck allows it.
 */
package com.melritix.ct_trip.my.bonus_account.refund.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.melritix.ct_trip.my.bonus_account.MyAccountInfoActivity;
import com.melritix.ct_trip.utils.Constant;
import com.melritix.hybird.R;

import java.util.ArrayList;
import java.util.List;

public class MyAccountRefundFragment extends Fragment implements
        AdapterView.OnItemClickListener {

    private ListView refundListView;
    /**
     * Target activities in the same order as the adapter's labels; onItemClick reads this list by
     * the clicked position.
     */
    private List<Class<?>> pageClasses = new ArrayList<Class<?>>();
    private RefundHost host;
    private static int refundMode = 1;
    private String refundCash;

    private void setupList() {
        String[] items = null;
        // Needs an arguments Bundle on the fragment. "refund_mode" defaults to 1: with 1 the first
        // of three rows leads to MyAccountRefundActivity, and any other value drops that row and
        // leaves two.
        refundMode = getArguments().getInt("refund_mode", 1);
        if (refundMode == 1) {
            items = new String[]{"我要退款", "退款记录", "账户收支明细"};
            pageClasses.add(MyAccountRefundActivity.class);
            pageClasses.add(MyAccountRefundRecordListActivity.class);
            pageClasses.add(MyAccountPaymentDetailsListActivity.class);
        } else {
            items = new String[]{"退款记录", "账户收支明细"};
            pageClasses.add(MyAccountRefundRecordListActivity.class);
            pageClasses.add(MyAccountPaymentDetailsListActivity.class);
        }
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(getActivity(),
                R.layout.item_my_account_refund,
                R.id.tv_item_my_account_title, items);
        refundListView.setAdapter(adapter);
        refundListView.setOnItemClickListener(this);
    }

    private void bindViews(View view) {
        refundListView = (ListView) view.findViewById(R.id.lv_refund_selection);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        try {
            // If the activity does not implement RefundHost, the cast throws, the exception is
            // only logged, and host and refundCash stay null.
            host = (RefundHost) activity;
            refundCash = host.getRefundCash();
        } catch (Exception e) {
            Log.d("powinandroid", "error is:" + e.getMessage());
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_my_account_refund, container,
                false);
        bindViews(view);
        return view;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position,
            long id) {
        // Only the refund request page is gated. It opens when userMobileCheck is "0" or "true";
        // otherwise the host is asked to prompt for a mobile check, and that cast succeeds only if
        // the host is a MyAccountInfoActivity.
        if (pageClasses.get(position) == MyAccountRefundActivity.class) {
            if ("0".equals(Constant.userMobileCheck) ||"true".equals(Constant.userMobileCheck)){
                Intent intent = new Intent(getActivity(),
                        pageClasses.get(position));
                intent.putExtra("refund_cash", refundCash);
                getActivity().startActivity(intent);
            }else{
                ((MyAccountInfoActivity) getActivity()).promptMobileCheck();
            }
           
        } else {
            Intent intent = new Intent(getActivity(), pageClasses.get(position));
            getActivity().startActivity(intent);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        setupList();
    }
}
