/*
 * Opens the refund record detail activity for the tapped row and passes the record's bank id and
 * applied amount as extras. ItemClickRecordListener records the tap, with the fragment as its
 * provider.
 */
package com.melritix.trip.my.bonusaccount.refund.ui;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.melritix.trip.my.bonusaccount.refund.bean.RefundRecordBean;
import com.melritix.trip.statistics.bean.ViewEvent;
import com.melritix.trip.statistics.listener.ItemClickRecordListener;

/**
 * A tapped withdrawal record opens its detail.
 */
final class RecordItemClickListener extends ItemClickRecordListener {
    private final MyAccountRefundRecordListFragment fragment;

    RecordItemClickListener(MyAccountRefundRecordListFragment fragment) {
        super(fragment, ViewEvent.FROM_FRAGMENT);
        this.fragment = fragment;
    }

    @Override
    public void itemClick(AdapterView<?> parent, View view, int position, long id) {
        // The position is used directly as the index into the adapter's records.
        RefundRecordBean record = fragment.adapter.records.get(position);
        Intent intent = new Intent(fragment.getActivity(), MyAccountRefundRecordDetailActivity.class);
        // The extra keys are RefundRecordBean's constants, so the detail activity must read them
        // under those same names.
        intent.putExtra(RefundRecordBean.INTENT_EXTRA_PK_RETBANKID, record.getPkRetbankId());
        intent.putExtra(RefundRecordBean.INTENT_EXTRA_ACTION_MONEY, record.getAppMoney());
        fragment.startActivity(intent);
    }
}
