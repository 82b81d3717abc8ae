/*
 * Shows the refund detail for one order. It starts a RefundDetailTask on a loader wired to its
 * handler, using the intent's order id. finishView and the back key both return to the order
 * detail screen with that id; only the back key also finishes this activity.
 */
package com.melritix.ct_trip.orders.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.widget.ListView;

import com.melritix.ct_trip.TTSActivity;
import com.melritix.ct_trip.orders.MyOrderDetailActivity;
import com.melritix.ct_trip.orders.task.RefundDetailTask;
import com.melritix.ct_trip.orders.task.RefundInfoLoader;
import com.melritix.ct_trip.orders.adapter.RefundDetailAdapter;
import com.melritix.ct_trip.orders.bean.refunddetail.RefundDetailBean;
import com.melritix.ct_trip.utils.NetUtils;
import com.melritix.hybird.R;

public class RefundDetailActivity extends TTSActivity {
    protected ListView listView;

    private String orderId;
    RefundInfoLoader requester;
    RefundDetailBean refundDetailBean;
    RefundDetailAdapter detailAdapter;

    /**
     * A field initializer, so the handler already exists when onCreate builds the loader with it.
     */
    private Handler handler = new RefundDetailHandler(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_refunddetail);
        Intent intent = getIntent();
        orderId = intent.getStringExtra("orderId");
        requester = new RefundInfoLoader(this, handler);
        initTitleBarBack();
        setTitleBarText("退票详情");
        listView = (ListView) findViewById(R.id.lv_detail);
        NetUtils.executeMutipleRunnbale(new RefundDetailTask(requester, orderId));
    }


    @Override
    public void finishView() {
        // This route does not call finish(), so this screen stays alive under the order detail.
        Intent intent = new Intent(this, MyOrderDetailActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("orderId", orderId);
        startActivity(intent);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean handled = false;
        // Back is fully handled here and returns true, so super never sees it; all other keys go
        // to super.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            Intent intent = new Intent(this, MyOrderDetailActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.putExtra("orderId", orderId);
            startActivity(intent);
            RefundDetailActivity.this.finish();
            handled = true;
        } else {
            handled = super.onKeyDown(keyCode, event);
        }
        return handled;

    }
}
