package com.melritix.trip.tk.adapter;

import a.does.not.Exists0;

import android.content.Context;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.ali.fixHelper;
import com.melritix.trip.tk.bean.PaySuccessTextBean;

import java.util.List;

/**
 * Renders PaySuccessTextBean entries like PaySuccessTextAdapter. Each row keeps a title view and a
 * body view.
 */
public final class PaySuccessDetailAdapter extends BaseAdapter {
    Context context;
    List<PaySuccessTextBean> details;

    static {
        fixHelper.fixfunc(new int[]{11926, 11927, 11928, 11929, 11930});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    public PaySuccessDetailAdapter(Context context, List<PaySuccessTextBean> details) {
    }

    @Override
    public native final int getCount();

    @Override
    public native final Object getItem(int position);

    @Override
    public native final long getItemId(int position);

    @Override
    public native final View getView(int position, View view, ViewGroup parent);


    /**
     * Static nested holder, so it holds no reference to the adapter or its Context.
     */
    static final class PaySuccessDetailHolder {
        public TextView titleView;
        public TextView bodyView;

        static {
            fixHelper.fixfunc(new int[]{19674, 1});
            if (Build.VERSION.SDK_INT <= 0) {
                Exists0.class.toString();
            }
        }

        PaySuccessDetailHolder() {
        }
    }
}
