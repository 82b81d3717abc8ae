package com.melritix.trip.tk.adapter;

import a.does.not.Exists0;

import android.content.Context;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.ali.fixHelper;
import com.melritix.trip.tk.bean.PriceBarKeyValueBean;

import java.util.List;

/**
 * Shows key/value pairs from PriceBarKeyValueBean. Each row holds a key view and a value view.
 */
public final class PriceBarAdapter extends BaseAdapter {
    private Context context;
    private List<PriceBarKeyValueBean> items;

    static {
        fixHelper.fixfunc(new int[]{11881, 11882, 11883, 11884, 11885, 11886});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    public PriceBarAdapter(Context context, List<PriceBarKeyValueBean> items) {
    }

    /**
     * Replaces the items after construction. The body is native.
     */
    public native final void setItems(List<PriceBarKeyValueBean> items);

    @Override
    public native final int getCount();

    @Override
    public native final Object getItem(int position);

    @Override
    public native final long getItemId(int position);

    @Override
    public native final View getView(int position, View view, ViewGroup parent);


    public static final class PriceBarHolder {
        PriceBarAdapter adapter;
        TextView keyView;
        TextView valueView;

        static {
            fixHelper.fixfunc(new int[]{10193, 1});
            if (Build.VERSION.SDK_INT <= 0) {
                Exists0.class.toString();
            }
        }

        public PriceBarHolder() {
        }
    }
}
