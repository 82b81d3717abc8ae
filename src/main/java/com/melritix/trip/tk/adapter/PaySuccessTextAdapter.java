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
 * Shows PaySuccessTextBean entries from the supplied list. PaySuccessDetailAdapter takes the same
 * bean type, so either can render the same list.
 */
public final class PaySuccessTextAdapter extends BaseAdapter {
    Context context;
    List<PaySuccessTextBean> texts;

    static {
        fixHelper.fixfunc(new int[]{12104, 12105, 12106, 12107, 12108});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    public PaySuccessTextAdapter(Context context, List<PaySuccessTextBean> texts) {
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
     * Static, so holders keep no adapter reference. Each one stores a title view and a body view.
     */
    static final class PaySuccessTextHolder {
        public TextView titleView;
        public TextView bodyView;

        static {
            fixHelper.fixfunc(new int[]{21685, 1});
            if (Build.VERSION.SDK_INT <= 0) {
                Exists0.class.toString();
            }
        }

        PaySuccessTextHolder() {
        }
    }
}
