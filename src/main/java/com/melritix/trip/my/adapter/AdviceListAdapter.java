package com.melritix.trip.my.adapter;

import a.does.not.Exists0;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.TextView;

import com.ali.fixHelper;
import com.melritix.trip.my.bean.ResponseQueryAdviceListBean;

import java.util.List;

public final class AdviceListAdapter extends BaseAdapter {

    private Context context;
    /**
     * Private. After construction, setDetails is the public way to replace it.
     */
    private List<ResponseQueryAdviceListBean.Detail> details;

    static {
        fixHelper.fixfunc(new int[]{19557, 19558, 19559, 19560, 19561, 19562});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    /**
     * The list is stored by reference, not copied.
     */
    public AdviceListAdapter(Context context, List<ResponseQueryAdviceListBean.Detail> items) {
        this.context = context;
        this.details = items;
    }

    public final native void setDetails(List<ResponseQueryAdviceListBean.Detail> data);

    @Override
    public final native int getCount();

    @Override
    public final native Object getItem(int position);

    @Override
    public final native long getItemId(int position);

    /**
     * Both lint checks are silenced here; the annotation changes nothing at runtime.
     */
    @SuppressLint({"NewApi", "InflateParams"})
    @Override
    public final native View getView(int position, View convertView, ViewGroup parent);

    /**
     * Inner class, so each holder keeps a reference to the adapter.
     */
    public static final class ViewHolder {

        TextView titleText;
        TextView contentText;
        TextView timeText;
        CheckBox selectCheckBox;

        static {
            fixHelper.fixfunc(new int[]{22194, 1});
            if (Build.VERSION.SDK_INT <= 0) {
                Exists0.class.toString();
            }
        }
    }
}
