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

/**
 * Lists PromotionOrderFillinBean entries. Each row has an icon and a title.
 */
public final class PromotionOrderAdapter extends BaseAdapter {
    Context context;
    List<PromotionOrderFillinBean> orders;

    static {
        fixHelper.fixfunc(new int[]{11694, 11695, 11696, 11697, 11698});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    public PromotionOrderAdapter(Context context, List<PromotionOrderFillinBean> orders) {
    }

    @Override
    public native final int getCount();

    @Override
    public native final Object getItem(int position);

    @Override
    public native final long getItemId(int position);

    @Override
    @SuppressLint({"InflateParams"})
    public native final View getView(int position, View view, ViewGroup parent);


    /**
     * Static holder, so it keeps no adapter or Context reference.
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
