package com.melritix.trip.orders.adapter;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ali.fixHelper;
import com.melritix.trip.orders.bean.RefundReasonBean;
import com.melritix.trip.statistics.adapter.StatisticsListAdapter;

import java.util.List;

//退票原因列表适配器
public final class RefundReasonAdapter extends StatisticsListAdapter {

    /**
     * This field is protected, but the class is final, so in practice only this package can reach
     * it.
     */
    protected List<RefundReasonBean.Detail> reasons;
    /**
     * Starts false, since the constructor does not set it.
     */
    private boolean allowed; //是否允许

    static {
        // Runs once at class load, so fixHelper.fixfunc is called before any native adapter
        // method.
        fixHelper.fixfunc(new int[]{20454, 20455, 20456, 20457, 20458});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    public RefundReasonAdapter(Object context, String resourceId, List<RefundReasonBean.Detail> reasons) {
        super(context, resourceId);
        // The list is kept by reference with no copy and no null check.
        this.reasons = reasons;
    }

    @Override
    public final native int getCount();

    @Override
    public final native Object getItem(int position);

    @Override
    public final native long getItemId(int position);

    @Override
    public final native View getView(int position, View convertView, ViewGroup parent);


    /**
     * 自己方法的Holder
     */
    private static final class RefundReasonViewHolder {
        /**
         * A private inner class, so each holder also keeps its enclosing RefundReasonAdapter
         * reachable.
         */
        LinearLayout layout;
        CheckBox checkBox;
        TextView textView;
        RefundReasonAdapter adapter;

        static {
            fixHelper.fixfunc(new int[]{11862, 11863});
            if (Build.VERSION.SDK_INT <= 0) {
                Exists0.class.toString();
            }
        }

        private RefundReasonViewHolder() {
        }
    }
}
