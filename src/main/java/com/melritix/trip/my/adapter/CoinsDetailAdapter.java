package com.melritix.trip.my.adapter;

import a.does.not.Exists0;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.ali.fixHelper;
import com.melritix.trip.my.bean.CoinsDetailBean;

import java.util.List;

/**
 * 金币明细
 */
public final class CoinsDetailAdapter extends BaseAdapter {

    /**
     * Kept as given from the constructor; the adapter holds the caller's Context, not a copy.
     */
    private Context context;

    /**
     * Public and stored by reference, so the caller and the adapter share one list, and it can be
     * replaced from outside.
     */
    public List<CoinsDetailBean.DetailBean.IntDetailsBean> details;

    static {
        fixHelper.fixfunc(new int[]{19938, 19939, 19940, 19941, 19942});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    public CoinsDetailAdapter(Context context, List<CoinsDetailBean.DetailBean.IntDetailsBean> source) {
        this.context = context;
        this.details = source;
    }

    @Override
    public final native int getCount();

    @Override
    public final native Object getItem(int position);

    @Override
    public final native long getItemId(int position);

    @SuppressLint("SetTextI18n")
    @Override
    public final native View getView(int position, View convertView, ViewGroup parent);

    /**
     * Non-static inner class, so each holder keeps a reference to its adapter and can only be
     * created through one.
     */
    public static final class ViewHolder {
        TextView titleText;
        TextView timeText;
        TextView amountText;

        static {
            fixHelper.fixfunc(new int[]{22098, 1});
            if (Build.VERSION.SDK_INT <= 0) {
                Exists0.class.toString();
            }
        }
    }

}
