package com.melritix.trip.tk.adapter;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.ali.fixHelper;
import com.melritix.trip.tk.bean.PremiumListBean;

import java.util.List;

/**
 * BaseAdapter over insureList. The no-argument constructor takes no data, so callers fill the
 * public list directly.
 */
public final class PremiumListAdapter extends BaseAdapter {
    /**
     * Public and reassignable. After changing it, call notifyDataSetChanged so an attached list
     * view redraws.
     */
    public List<PremiumListBean.DetailBean.InsureListBean> insureList;

    static {
        fixHelper.fixfunc(new int[]{12040, 12041, 12042, 12043, 12044});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    public PremiumListAdapter() {
    }

    @Override
    public native final int getCount();

    @Override
    public native final Object getItem(int position);

    @Override
    public native final long getItemId(int position);

    @Override
    public native final View getView(int position, View view, ViewGroup parent);


    public static final class PremiumItemHolder {
        PremiumListAdapter adapter;
        TextView tagView;
        TextView nameView;
        TextView priceView;

        static {
            fixHelper.fixfunc(new int[]{16472, 1});
            if (Build.VERSION.SDK_INT <= 0) {
                Exists0.class.toString();
            }
        }

        public PremiumItemHolder() {
        }
    }
}
