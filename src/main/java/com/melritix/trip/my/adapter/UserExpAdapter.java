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
import com.melritix.trip.my.bean.UserExpDetailBean;

import java.util.List;

/**
 * 用户经验详单
 */
public final class UserExpAdapter extends BaseAdapter {

    private Context context;
    /**
     * Public and stored by reference, so the adapter shows the same list the caller holds.
     */
    public List<UserExpDetailBean.DetailBean> details;

    static {
        fixHelper.fixfunc(new int[]{19080, 19081, 19082, 19083, 19084});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    /**
     * The context is kept exactly as passed in.
     */
    public UserExpAdapter(Context ctx, List<UserExpDetailBean.DetailBean> source) {
        this.context = ctx;
        this.details = source;
    }

    @Override
    public final native int getCount();

    @Override
    public final native Object getItem(int position);

    @Override
    public final native long getItemId(int position);

    /**
     * SetTextI18n only silences a lint check and has no runtime effect.
     */
    @SuppressLint("SetTextI18n")
    @Override
    public final native View getView(int position, View convertView, ViewGroup parent);

    /**
     * Inner class, so each holder keeps a reference to its adapter.
     */
    public static final class ViewHolder {

        TextView titleText;
        TextView timeText;
        TextView amountText;

        static {
            fixHelper.fixfunc(new int[]{18738, 1});
            if (Build.VERSION.SDK_INT <= 0) {
                Exists0.class.toString();
            }
        }
    }
}
