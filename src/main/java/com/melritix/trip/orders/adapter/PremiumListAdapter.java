package com.melritix.trip.orders.adapter;

import a.does.not.Exists0;

import android.content.Context;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.ali.fixHelper;
import com.melritix.trip.orders.bean.PassengersListBean;

import java.util.List;

public final class PremiumListAdapter extends BaseAdapter {
    /**
     * Both fields are private and set only in the constructor, so the list cannot be swapped
     * afterwards from outside.
     */
    private Context context;
    private List<PassengersListBean.PremiumList> premiumList;

    static {
        // Runs once at class load, before any native adapter method can be called.
        fixHelper.fixfunc(new int[]{20584, 20585, 20586, 20587, 20588});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    public PremiumListAdapter(Context context, List<PassengersListBean.PremiumList> premiumList) {
        this.context = context;
        // The list is stored by reference, not copied, and a null list is accepted here.
        this.premiumList = premiumList;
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
    static final class PremiumListViewHolder {
        /**
         * The fields are public, but the holder class is package-private, so only this package can
         * reach them.
         */
        public TextView nameView;
        public TextView valueView;
        PremiumListAdapter adapter;

        static {
            fixHelper.fixfunc(new int[]{15621, 1});
            if (Build.VERSION.SDK_INT <= 0) {
                Exists0.class.toString();
            }
        }

        /**
         * Unlike the other holders, the constructor is package-private, so any class in this
         * package can create one.
         */
        PremiumListViewHolder() {
        }
    }
}
