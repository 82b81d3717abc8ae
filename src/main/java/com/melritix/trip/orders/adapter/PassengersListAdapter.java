/*
 * Lists the passengers who can be refunded. Each row shows name, type, card code and ticket price,
 * a nested list of premiums, and a checkbox that selects the passenger. The adapter extends
 * StatisticsListAdapter, and its getOwnUniqueId and getViewFrom values go to each row's
 * PassengersCheckedListener for path recording. A checkbox change updates the bean and
 * allSelected, then goes out through SelectionCallback. Selection state is kept in the shared
 * beans rather than in views, so each bind restores a recycled row's checkbox from isRefundCheck.
 */
package com.melritix.trip.orders.adapter;

import a.does.not.Exists0;

import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ali.fixHelper;
import com.melritix.hybird.R;
import com.melritix.trip.orders.bean.PassengersListBean;
import com.melritix.trip.statistics.adapter.StatisticsListAdapter;
import com.melritix.trip.widget.ListViewInScroll;

import java.util.List;

/**
 * 乘车人信息的Adapter
 */
public final class PassengersListAdapter extends StatisticsListAdapter {
    /**
     * Kept by reference; a null list shows as empty.
     */
    private List<PassengersListBean> passengers;
    public boolean checked;
    /**
     * Written only by PassengersCheckedListener after each toggle. It is false until the first
     * toggle. After that it is true only when every passenger is checked, and it is also true for
     * an empty list.
     */
    boolean allSelected;//是否全部选择
    /**
     * PassengersCheckedListener reads this callback. When it is null, the listener tries the
     * fragment's activity instead.
     */
    SelectionCallback listener;

    static {
        fixHelper.fixfunc(new int[]{20640, 20641, 20642, 20643, 20644});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    public PassengersListAdapter(Object context, String resourceId, List<PassengersListBean> passengers) {
        super(context, resourceId);
        this.passengers = passengers;
    }

    @Override
    public final int getCount() {
        return passengers == null ? 0 : passengers.size();
    }

    @Override
    public final Object getItem(int position) {
        return passengers.get(position);
    }

    @Override
    public final long getItemId(int position) {
        return position;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView;
        PassengersListViewHolder holder;
        if (view == null) {
            // The inflater uses the parent's context, because the superclass receives its context
            // only as an Object.
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_refund_passenger, parent, false);
            holder = new PassengersListViewHolder();
            holder.checkBox = (CheckBox) view.findViewById(R.id.cb_refund_passenger);
            holder.nameView = (TextView) view.findViewById(R.id.tv_refund_passenger_name);
            holder.typeView = (TextView) view.findViewById(R.id.tv_refund_passenger_type);
            holder.idView = (TextView) view.findViewById(R.id.tv_refund_passenger_card);
            holder.priceView = (TextView) view.findViewById(R.id.tv_refund_passenger_price);
            holder.subListView = (ListViewInScroll) view.findViewById(R.id.lv_refund_passenger_premiums);
            holder.layoutA = (LinearLayout) view.findViewById(R.id.layout_refund_passenger);
            holder.adapter = this;
            view.setTag(holder);
        } else {
            holder = (PassengersListViewHolder) view.getTag();
        }
        PassengersListBean passenger = passengers.get(position);
        holder.nameView.setText(passenger.getGetUserName());
        holder.typeView.setText(passenger.getShowName());
        holder.idView.setText(passenger.getGetUserCardCode());
        holder.priceView.setText("￥" + passenger.getTicketMoney());
        // A new PremiumListAdapter is built on every bind, so the nested list matches this row's
        // passenger even when the row view is recycled.
        holder.subListView.setAdapter(new PremiumListAdapter(parent.getContext(), passenger.getPremiumList()));
        // 先去掉旧的监听，再设选中状态
        holder.checkBox.setOnCheckedChangeListener(null);
        holder.checkBox.setChecked(passenger.isRefundCheck());
        // The new listener captures this bind's passenger and position, so later toggles act on
        // the correct bean.
        holder.checkBox.setOnCheckedChangeListener(new PassengersCheckedListener(this, getOwnUniqueId(), getViewFrom(), passenger, position, parent));
        return view;
    }

    /**
     * 选择内容更改回调
     */
    public interface SelectionCallback {
        /**
         * Called after any passenger's check state changes, so the page can recompute the refund.
         */
        void onChanged();
    }

    /**
     * 自己方法的Holder
     */
    private static final class PassengersListViewHolder {
        CheckBox checkBox;
        TextView nameView;
        TextView typeView;
        TextView idView;
        TextView priceView;
        ListViewInScroll subListView;
        LinearLayout layoutA;
        LinearLayout layoutB;
        LinearLayout layoutC;
        LinearLayout layoutD;
        PassengersListAdapter adapter;

        static {
            fixHelper.fixfunc(new int[]{17213, 17214});
            if (Build.VERSION.SDK_INT <= 0) {
                Exists0.class.toString();
            }
        }

        private PassengersListViewHolder() {
        }
    }
}
