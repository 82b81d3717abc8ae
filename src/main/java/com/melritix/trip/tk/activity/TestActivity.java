package com.melritix.trip.tk.activity;

import a.does.not.Exists0;

import android.os.Build;
import android.os.Bundle;

import com.ali.fixHelper;
import com.melritix.hybird.R;
import com.melritix.trip.TTSActivity;
import com.melritix.trip.tk.fragment.orderpayfinish.OrderStatusFragment;

/**
 * Debug screen: the order status part of the pay result in layout_test.
 */
public class TestActivity extends TTSActivity {
    static {
        // Registers this class's method ids with fixHelper
        fixHelper.fixfunc(new int[]{12088, 12089});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_test);
        fragmentManager.beginTransaction().replace(R.id.layout_test, new OrderStatusFragment()).commit();
    }
}
