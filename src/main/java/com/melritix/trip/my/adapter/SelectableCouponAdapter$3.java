/*
 * Click listener on a whole coupon row; getView attaches it only to usable coupons, and it makes
 * that coupon the only checked one. Unlike the check box listener it never clears the choice:
 * tapping a row that is already chosen keeps it chosen and reports it to the adapter's listener
 * again.
 */
package com.melritix.trip.my.adapter;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;
import android.view.ViewGroup;

import com.ali.fixHelper;
import com.melritix.trip.statistics.UniqueIdProvider;
import com.melritix.trip.statistics.bean.FindPathBean;
import com.melritix.trip.statistics.listener.OnClickRecordListener;
import com.melritix.trip.tk.bean.fillin.CouponListBean;

import java.util.LinkedList;

final class SelectableCouponAdapter$3 extends OnClickRecordListener {
    /**
     * The coupon object itself, captured at bind time; the loop below matches by reference, not by
     * position.
     */
    CouponListBean.Detail.Data val$coupon;
    
    int val$position;
    
    ViewGroup val$parent;
    
    SelectableCouponAdapter val$this$0;
    
    static {
        fixHelper.fixfunc(new int[]{22271, 22272, 22273});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }
    
    SelectableCouponAdapter$3(SelectableCouponAdapter adapter, UniqueIdProvider iface, String suffix,
            CouponListBean.Detail.Data coupon, int position, ViewGroup parent) {
        super(iface, suffix);
        val$coupon = coupon;
        val$position = position;
        val$parent = parent;
        val$this$0 = adapter;
    }
    
    @Override
    public final void click(View v) {
        // a tap on the coupon chooses it
        for (int i = 0; i < val$this$0.getCount(); i++) {
            CouponListBean.Detail.Data other = (CouponListBean.Detail.Data) val$this$0.getItem(i);
            // Compared by reference, so only the very object captured at bind time gets ticked; an
            // equal-looking copy would not.
            other.setChecked(other == val$coupon);
        }
        // Redraws so each visible row's box shows the new flags.
        val$this$0.notifyDataSetChanged();
        if (val$this$0.listener != null) {
            val$this$0.listener.onCouponSelected(val$coupon);
        }
    }
    
    @Override
    public final LinkedList<FindPathBean> recordPath() {
        LinkedList<FindPathBean> path = super.recordPath();
        if (path == null) {
            path = new LinkedList<FindPathBean>();
        }
        // Adds the row position to the end of the path, as the other row listeners do.
        path.addLast(new FindPathBean(val$position));
        setFindPath(path);
        return path;
    }
}
