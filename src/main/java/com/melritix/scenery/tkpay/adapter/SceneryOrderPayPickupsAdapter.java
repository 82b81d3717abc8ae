package com.melritix.scenery.tkpay.adapter;

import a.does.not.Exists0;

import android.content.Context;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.ali.fixHelper;
import com.melritix.scenery.common.bean.OneContactOrderDetailBean;

import java.util.List;

public class SceneryOrderPayPickupsAdapter extends BaseAdapter {

    private List<OneContactOrderDetailBean> dataList;
    private Context mContext;

    static {
        fixHelper.fixfunc(new int[]{23483, 23484, 23485, 23486, 23487});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    /**
     * Keeps the caller's list reference without copying it or checking it for null. Later edits to
     * that list show up after notifyDataSetChanged.
     */
    public SceneryOrderPayPickupsAdapter(List<OneContactOrderDetailBean> dataList, Context context) {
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
    public native View getView(int position, View convertView, ViewGroup parent);

    /**
     * An inner class, so every holder also references its adapter.
     */
    public class ViewHolder {
        TextView nameTv;
        TextView phoneTv;

    }

}
