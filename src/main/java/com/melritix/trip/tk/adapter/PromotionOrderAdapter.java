/*
 * Lists the promotions applied to an order, one row per PromotionOrderFillinBean. Each row shows
 * an optional drawable icon and the promotion's content text. A drawableSrc of 0 means the
 * promotion has no icon, and the icon view is then removed from layout.
 */
package com.melritix.trip.tk.adapter;

import a.does.not.Exists0;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.ali.fixHelper;
import com.melritix.trip.tk.bean.fillin.PromotionOrderFillinBean;

import java.util.List;
import android.view.LayoutInflater;
import com.melritix.hybird.R;

public final class PromotionOrderAdapter extends BaseAdapter {
    Context context;
    /**
     * Null gives zero rows; getItem and getView index it directly.
     */
    List<PromotionOrderFillinBean> orders;

    static {
        fixHelper.fixfunc(new int[]{11694, 11695, 11696, 11697, 11698});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    public PromotionOrderAdapter(Context context, List<PromotionOrderFillinBean> orders) {
        this.context = context;
        this.orders = orders;
    }

    @Override
    public final int getCount() {
        return orders == null ? 0 : orders.size();
    }

    @Override
    public final Object getItem(int position) {
        return orders.get(position);
    }

    @Override
    public final long getItemId(int position) {
        return position;
    }

    @Override
    @SuppressLint({"InflateParams"})
    public final View getView(int position, View view, ViewGroup parent) {
        // one promotion of the order: its icon and text
        PromotionOrderHolder holder;
        if (view == null) {
            // Inflated against the parent with attachToRoot false, so the row keeps its XML layout
            // params.
            view = LayoutInflater.from(context).inflate(R.layout.item_promotion_order, parent, false);
            holder = new PromotionOrderHolder();
            holder.iconView = (ImageView) view.findViewById(R.id.img_promotion);
            holder.titleView = (TextView) view.findViewById(R.id.tv_promotion);
            view.setTag(holder);
        } else {
            holder = (PromotionOrderHolder) view.getTag();
        }
        PromotionOrderFillinBean order = orders.get(position);
        // Android never issues 0 as a resource id, so 0 works as "no icon". Any other value goes
        // to setImageResource and must name an existing drawable.
        if (order.getDrawableSrc() != 0) {
            holder.iconView.setImageResource(order.getDrawableSrc());
            // VISIBLE is restored because a recycled row may have been GONE.
            holder.iconView.setVisibility(View.VISIBLE);
        } else {
            holder.iconView.setVisibility(View.GONE);
        }
        // The text is set whether or not there is an icon.
        holder.titleView.setText(order.getContent());
        return view;
    }


    /**
     * Icon and text views of one promotion row, cached in its tag.
     */
    static final class PromotionOrderHolder {
        public ImageView iconView;
        public TextView titleView;

        static {
            fixHelper.fixfunc(new int[]{22759, 1});
            if (Build.VERSION.SDK_INT <= 0) {
                Exists0.class.toString();
            }
        }

        PromotionOrderHolder() {
        }
    }

}
