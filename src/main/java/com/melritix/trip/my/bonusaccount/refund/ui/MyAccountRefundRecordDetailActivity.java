/*
 * Shows the steps of one refund request in an expandable list. onCreate reads the request id and
 * the amount from the intent and shows the amount. It then sets up RefundDetailAdapter and sends
 * QUERY_RETBANK_DETAILS_CMD with MyAccountRefundRecordDetailActivity$1 as the listener. That
 * listener reads requestId() when building its parameters. On the answer it resets isRequesting,
 * fills the adapter and calls expandAll().
 */
package com.melritix.trip.my.bonusaccount.refund.ui;

import a.does.not.Exists2;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.TextView;

import com.ali.fixHelper;
import com.melritix.hybird.R;
import com.melritix.trip.TTSActivity;
import com.melritix.trip.my.bonusaccount.refund.adapter.RefundDetailAdapter;
import com.melritix.trip.statistics.annotation.PageTitle;

import java.util.concurrent.atomic.AtomicBoolean;
import com.melritix.trip.my.bonusaccount.refund.bean.RefundRecordBean;
import com.melritix.trip.utils.net.CommonRequestConstants;
import com.melritix.trip.utils.net.CttripNetExcutor;

/**
 * 申请记录详细界面
 */
@PageTitle(titleResId = R.string.personal_account_refund_detail_page)
public class MyAccountRefundRecordDetailActivity extends TTSActivity implements View.OnClickListener {

    private AtomicBoolean isRequesting;            // 是否正在请求
    private TextView titleView;                    // 标题内容
    private ExpandableListView expandableList;     // 扩展列表
    private RefundDetailAdapter adapter;           // 申请详情适配器
    /**
     * Text shown when the answer holds no steps.
     */
    private String statusText;
    /**
     * Null when the intent lacks the retBankId extra, and sent as it is.
     */
    private String requestId;

    static {
        fixHelper.fixfunc(new int[]{9106, 9107, 9108});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists2.class.toString();
        }
    }

    /**
     * Static accessors give MyAccountRefundRecordDetailActivity$1, a separate class, the private
     * flag, empty text and adapter.
     */
    static AtomicBoolean access$3000(MyAccountRefundRecordDetailActivity activity) {
        return activity.isRequesting;
    }

    static String access$3200(MyAccountRefundRecordDetailActivity activity) {
        return activity.statusText;
    }

    static RefundDetailAdapter access$3300(MyAccountRefundRecordDetailActivity activity) {
        return activity.adapter;
    }

    /** The request asked about (MyAccountRefundRecordDetailActivity$1). */
    final String requestId() {
        return requestId;
    }

    /** Every step open once the answer is there. */
    final void expandAll() {
        // Only groups present at the call are opened; groups added later stay closed.
        for (int i = 0; i < adapter.getGroupCount(); i++) {
            expandableList.expandGroup(i);
        }
    }

    public MyAccountRefundRecordDetailActivity() {
    }

    @Override
    public void onClick(View v) {
        // Defers to TTSActivity; this screen adds no click handling of its own.
        super.onClick(v);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_myaccount_refund_detail);
        initTitleBarBack();
        setTitleBarText(R.string.refund_detail_title);
        // requestId, statusText and adapter are all set before the request is sent below, since
        // its listener reads all three.
        requestId = getIntent().getStringExtra(RefundRecordBean.INTENT_EXTRA_PK_RETBANKID);
        statusText = getString(R.string.refund_detail_empty);
        titleView = (TextView) findViewById(R.id.refund_detail_money);
        // The amount extra fills the account_money format string.
        titleView.setText(getString(R.string.account_money, getIntent().getStringExtra(RefundRecordBean.INTENT_EXTRA_ACTION_MONEY)));
        expandableList = (ExpandableListView) findViewById(R.id.refund_detail_list);
        // no expand arrows: every step stays open
        expandableList.setGroupIndicator(null);
        adapter = new RefundDetailAdapter(this);
        expandableList.setAdapter(adapter);
        // Set true just before sending; MyAccountRefundRecordDetailActivity$1 sets it false on any
        // answer.
        isRequesting = new AtomicBoolean(true);
        CttripNetExcutor.executor(this, CommonRequestConstants.QUERY_RETBANK_DETAILS_CMD, new MyAccountRefundRecordDetailActivity$1(this));
    }
}
