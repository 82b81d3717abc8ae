package com.melritix.scenery.tkpay.adapter;

import a.does.not.Exists0;

import android.content.Context;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.ali.fixHelper;

import java.util.List;

public class SessionTimeAdapter extends BaseAdapter {

    private List<String> dataList;
    private Context mContext;

    static {
        fixHelper.fixfunc(new int[]{19481, 19482, 19483, 19484, 19485});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    /**
     * Keeps the given list reference without copying it or checking it for null.
     */
    public SessionTimeAdapter(List<String> dataList, Context context) {
        this.dataList = dataList;
        this.mContext = context;
    }

    @Override
    public native int getCount();

    @Override
    public native Object getItem(int position);

    @Override
    public native long getItemId(int position);

    @Override
    public native View getView(final int position, View convertView, final ViewGroup parent);

    /**
     * Holds the row's only TextView so a recycled row skips the lookup.
     */
    public class ViewHolder {
        TextView sessionTv;
    }

}
