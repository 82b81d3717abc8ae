/*
 * Builds the order detail screen by filling the six containers of activity_orderdetail, layout0 to
 * layout5, with new LineFragment, InfoFragment, PriceFragment, ToPayFragment,
 * PassengersInfoFragment and RefundExplainFragment instances.
 */
package com.melritix.ct_trip.tk.activity;

import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;

import com.melritix.ct_trip.TTSActivity;
import com.melritix.ct_trip.tk.fragment.orderdetail.InfoFragment;
import com.melritix.ct_trip.tk.fragment.orderdetail.LineFragment;
import com.melritix.ct_trip.tk.fragment.orderdetail.PassengersInfoFragment;
import com.melritix.ct_trip.tk.fragment.orderdetail.PriceFragment;
import com.melritix.ct_trip.tk.fragment.orderdetail.RefundExplainFragment;
import com.melritix.ct_trip.tk.fragment.orderdetail.ToPayFragment;
import com.melritix.hybird.R;

/**
 * <p>
 * Description:订单详情
 * </p>
 */
public class OrderDetailActivity extends TTSActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_orderdetail);
        // All six replacements share one transaction, so they are applied together on a single
        // commit. Replace drops any fragment a container already held, so each container ends up
        // with exactly one fragment.
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.replace(R.id.layout0, new LineFragment());
        transaction.replace(R.id.layout1, new InfoFragment());
        transaction.replace(R.id.layout2, new PriceFragment());
        transaction.replace(R.id.layout3, new ToPayFragment());
        transaction.replace(R.id.layout4, new PassengersInfoFragment());
        transaction.replace(R.id.layout5, new RefundExplainFragment());
        transaction.commit();
    }
}
