package com.melritix.trip.tk.adapter;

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
import com.melritix.trip.tk.bean.PremiumListBean;

import java.util.List;

/**
 * Lists insurance options from PremiumListBean. setInsureList replaces the list after
 * construction.
 */
public final class InsureListAdapter extends BaseAdapter {

    private List<PremiumListBean.DetailBean.InsureListBean> insureList;
    private Context context;
    private InsureItemListener clickListener;

    static {
        fixHelper.fixfunc(new int[]{11809, 11810, 11811, 11812, 11813, 11814});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    /**
     * Lets the nested click listeners reach the private Context. It returns the field as stored.
     */
    static Context access$3000(InsureListAdapter adapter) {
        return adapter.context;
    }

    public InsureListAdapter(List<PremiumListBean.DetailBean.InsureListBean> insureList, Context context) {
    }

    /**
     * Replaces the data list. The body is native.
     */
    public native final void setInsureList(List<PremiumListBean.DetailBean.InsureListBean> insureList);

    @Override
    public native final int getCount();

    @Override
    public native final Object getItem(int position);

    @Override
    public native final long getItemId(int position);

    /**
     * SetTextI18n is suppressed because row text may be built in code rather than taken from
     * resources. InflateParams covers rows inflated without a parent root.
     */
    @SuppressLint({"SetTextI18n", "InflateParams"})
    @Override
    public native final View getView(int position, View view, ViewGroup parent);


    public interface InsureItemListener {

    }

    public static final class InsureItemHolder {
        InsureListAdapter adapter;
        CheckBox checkBox;
        TextView nameView;
        TextView priceView;
        TextView detailView;
        TextView tagView;

        static {
            fixHelper.fixfunc(new int[]{18943, 1});
            if (Build.VERSION.SDK_INT <= 0) {
                Exists0.class.toString();
            }
        }

        public InsureItemHolder() {
        }
    }
}
