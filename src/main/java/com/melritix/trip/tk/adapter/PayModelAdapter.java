package com.melritix.trip.tk.adapter;

import a.does.not.Exists0;

import android.content.Context;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.ali.fixHelper;
import com.melritix.trip.tk.bean.pay.new_pay_bean.PayModelDetailBean;
import com.melritix.trip.utils.AsyncBitmapLoader;

import java.util.List;

/**
 * Lists PayModelDetailBean payment models. Images are fetched through AsyncBitmapLoader and
 * delivered to the ImageCallBack classes.
 */
public final class PayModelAdapter extends BaseAdapter {
    private List<PayModelDetailBean> models;
    private Context context;
    private AsyncBitmapLoader imageLoader;
    private String priceText;
    private String dateText;
    private String titleText;
    private String subtitleText;
    private String statusText;
    private String actionText;

    static {
        fixHelper.fixfunc(new int[]{11946, 11947, 11948, 11949, 11950, 11951});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    public PayModelAdapter(Context context, List<PayModelDetailBean> models) {
    }

    /**
     * Takes no position, so the model it returns depends on adapter state rather than on a row.
     */
    public native final PayModelDetailBean getModel();

    @Override
    public native final int getCount();

    @Override
    public native final Object getItem(int i);

    @Override
    public native final long getItemId(int i);

    @Override
    public native final View getView(final int position, final View cached, ViewGroup parent);


    /**
     * Each holder carries a reference to its adapter.
     */
    static final class PayModelHolder {
        PayModelAdapter adapter;
        public ImageView iconView;
        public CheckBox checkBox;
        public TextView titleView;
        public TextView subtitleView;
        public ImageView thumbView;

        static {
            fixHelper.fixfunc(new int[]{14822, 1});
            if (Build.VERSION.SDK_INT <= 0) {
                Exists0.class.toString();
            }
        }

        PayModelHolder() {
        }
    }
}
