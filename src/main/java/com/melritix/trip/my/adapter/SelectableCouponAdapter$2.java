package com.melritix.trip.my.adapter;

import a.does.not.Exists0;

import android.os.Build;
import android.view.ViewGroup;

import com.ali.fixHelper;
import com.melritix.trip.statistics.UniqueIdProvider;
import com.melritix.trip.statistics.bean.FindPathBean;
import com.melritix.trip.statistics.listener.CompoundCheckedRecordListener;

import java.util.LinkedList;

/**
 * Checked-change listener for one row, recorded through CompoundCheckedRecordListener with the
 * given provider and suffix.
 */
final class SelectableCouponAdapter$2 extends CompoundCheckedRecordListener {
    SelectableCouponAdapter.SelectableCouponViewHolder val$holder;
    
    int val$position;
    
    ViewGroup val$parent;
    
    SelectableCouponAdapter val$this$0;
    
    static {
        fixHelper.fixfunc(new int[]{22326, 22327, 22328});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }
    
    SelectableCouponAdapter$2(SelectableCouponAdapter adapter, UniqueIdProvider iface, String suffix,
            SelectableCouponAdapter.SelectableCouponViewHolder holder, int position, ViewGroup parent) {
        super(iface, suffix);
        val$holder = holder;
        // The position is copied now, so a recycled row needs a fresh listener or it reports the
        // earlier position.
        val$position = position;
        val$parent = parent;
        val$this$0 = adapter;
    }
    
    @Override
    public final native void checked(boolean checked);
    
    @Override
    public final native LinkedList<FindPathBean> recordPath();
}
