package com.melritix.trip.orders.adapter;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ali.fixHelper;
import com.melritix.trip.orders.bean.refunddetail.RefundDetailBean;
import com.melritix.trip.statistics.adapter.StatisticsListAdapter;
import com.melritix.trip.widget.ListViewInScroll;

import java.util.List;

/**
 * 退款明细的适配器
 */
public final class RefundDetailAdapter extends StatisticsListAdapter {
    /**
     * The caller's list is kept by reference. The constructor makes no copy and does no null
     * check, so any change the caller makes to this list is the data this adapter reads.
     */
    List<RefundDetailBean.Detail> details;
    public boolean selectable;//能否选择的标志

    /**
     * Starts false, since it is never set in a constructor or initializer.
     */
    private boolean expanded;

    static {
        // Runs once when the class is loaded, so fixHelper.fixfunc is called before any instance
        // exists or any native method below can run.
        fixHelper.fixfunc(new int[]{21171, 21172, 21173, 21174, 21175});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    /**
     * The context is typed Object and is handed on unchanged to StatisticsListAdapter along with
     * resourceId.
     */
    public RefundDetailAdapter(Object context, String resourceId, List<RefundDetailBean.Detail> details) {
        super(context, resourceId);
        this.details = details;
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
    static final class RefundDetailViewHolder {
        /**
         * This is an inner class, so each holder also keeps a reference to its enclosing adapter.
         */
        TextView titleView;
        TextView statusView;
        LinearLayout layoutA;
        LinearLayout layoutB;
        LinearLayout layoutC;
        ListViewInScroll otherListView;
        ListViewInScroll subListView;
        View divider;
        TextView labelOne;
        TextView priceView;
        TextView labelTwo;
        TextView countView;
        TextView labelThree;
        TextView labelFour;
        TextView labelFive;
        TextView labelSix;
        ImageView iconOne;
        ImageView iconTwo;
        ImageView iconThree;
        ImageView iconFour;
        ImageView iconFive;
        CheckBox checkBox;
        RefundDetailAdapter adapter;

        static {
            fixHelper.fixfunc(new int[]{19547, 19548});
            if (Build.VERSION.SDK_INT <= 0) {
                Exists0.class.toString();
            }
        }

        /**
         * The constructor is private, so only code inside RefundDetailAdapter can create a holder.
         */
        private RefundDetailViewHolder() {
        }
    }
}
