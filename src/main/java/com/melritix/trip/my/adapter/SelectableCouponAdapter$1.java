/*
 * Click listener on a coupon's title that shows or hides the row's rule detail. getView builds a
 * new one on every bind with that row's holder and position. Through its recording base class it
 * also extends the statistics path of the click with the row position.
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

import java.util.LinkedList;

final class SelectableCouponAdapter$1 extends OnClickRecordListener {
    /**
     * The holder of the row this listener was attached to; recycled rows get a new listener on
     * their next bind.
     */
    SelectableCouponAdapter.SelectableCouponViewHolder val$holder;
    
    int val$position;
    
    ViewGroup val$parent;
    
    SelectableCouponAdapter val$this$0;
    
    static {
        fixHelper.fixfunc(new int[]{22195, 22196, 22197});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }
    
    SelectableCouponAdapter$1(SelectableCouponAdapter adapter, UniqueIdProvider iface, String suffix,
            SelectableCouponAdapter.SelectableCouponViewHolder holder, int position, ViewGroup parent) {
        super(iface, suffix);
        val$holder = holder;
        val$position = position;
        val$parent = parent;
        val$this$0 = adapter;
    }
    
    @Override
    public final void click(View v) {
        // the rules of the coupon open and close
        val$holder.detailContainer.setVisibility(val$holder.detailContainer.getVisibility() == View.VISIBLE
                ? View.GONE : View.VISIBLE);
    }
    
    @Override
    public final LinkedList<FindPathBean> recordPath() {
        // Starts from the base class's path, or from a new list when that is null, then adds this
        // row's position at the end; e.g. for row 3 an empty path ends up holding one entry for
        // position 3.
        LinkedList<FindPathBean> path = super.recordPath();
        if (path == null) {
            path = new LinkedList<FindPathBean>();
        }
        path.addLast(new FindPathBean(val$position));
        // The extended path is stored back on the listener as well as returned.
        setFindPath(path);
        return path;
    }
}
