/*
 * Checked-change listener on a coupon's check box that keeps at most one coupon ticked across the
 * whole adapter. On each change it rewrites the checked flag in every coupon bean, asks the list
 * to redraw, then tells the adapter's select listener. recordPath adds the row position to the
 * recorded path, as the other row listeners do.
 */
package com.melritix.trip.my.adapter;

import a.does.not.Exists0;

import android.os.Build;
import android.view.ViewGroup;

import com.ali.fixHelper;
import com.melritix.trip.statistics.UniqueIdProvider;
import com.melritix.trip.statistics.bean.FindPathBean;
import com.melritix.trip.statistics.listener.CompoundCheckedRecordListener;

import java.util.LinkedList;
import com.melritix.trip.tk.bean.fillin.CouponListBean;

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
        val$position = position;
        val$parent = parent;
        val$this$0 = adapter;
    }
    
    @Override
    public final void checked(boolean checked) {
        // one coupon at most: the others are unticked; the listener hears the choice (null for none)
        CouponListBean.Detail.Data coupon = (CouponListBean.Detail.Data) val$this$0.getItem(val$position);
        // Example with three coupons: ticking row 1 sets the flags false, true, false; unticking
        // row 1 sets all three to false.
        for (int i = 0; i < val$this$0.getCount(); i++) {
            ((CouponListBean.Detail.Data) val$this$0.getItem(i)).setChecked(i == val$position && checked);
        }
        // A redraw is needed because other visible rows still show their old box state; getView
        // resets each box from its bean.
        val$this$0.notifyDataSetChanged();
        if (val$this$0.listener != null) {
            val$this$0.listener.onCouponSelected(checked ? coupon : null);
        }
    }
    
    @Override
    public final LinkedList<FindPathBean> recordPath() {
        LinkedList<FindPathBean> path = super.recordPath();
        if (path == null) {
            path = new LinkedList<FindPathBean>();
        }
        // Adds this row's position to the end of the path, as the title listener does.
        path.addLast(new FindPathBean(val$position));
        setFindPath(path);
        return path;
    }
}
