package com.melritix.trip.home.adapter;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ali.fixHelper;
import com.melritix.trip.home.bean.QuickEntryAndTabNameBean;
import com.melritix.trip.statistics.adapter.StatisticsListAdapter;

import java.util.List;

/**
 * List adapter for the quick-entry items of one page. Only details and pageIndex are set in the
 * constructor; columnCount and rowCount start at 0.
 */
public final class QuickEntryAdapter extends StatisticsListAdapter {
    private int columnCount;
    private List<QuickEntryAndTabNameBean.DetailBean> details;
    private int pageIndex;
    private int rowCount;

    static {
        // Runs once at class initialization, before any instance exists or any native method is
        // called.
        fixHelper.fixfunc(new int[]{22109, 22110, 22111, 22112, 22113});
        // SDK_INT is never <= 0; this branch only references Exists0.
        if (Build.VERSION.SDK_INT <= 0) Exists0.class.toString();
    }

    public QuickEntryAdapter(Object activity, String uniqueObjectWrapper, List<QuickEntryAndTabNameBean.DetailBean> details, int pageIndex) {
        // activity and uniqueObjectWrapper go straight to the statistics base class. details is
        // kept by reference, not copied.
        super(activity, uniqueObjectWrapper);
        this.details = details;
        this.pageIndex = pageIndex;
    }

    @Override
    public final native int getCount();

    @Override
    public final native Object getItem(int position);

    @Override
    public final native long getItemId(int position);

    @Override
    public final native View getView(int position, View convertView, ViewGroup parent);

    /**
     * Holds the container, icon and title widgets of one cell.
     */
    public static final class ViewHolder {
        LinearLayout container;
        ImageView icon;
        TextView title;

        static {
            fixHelper.fixfunc(new int[]{15489, 1});
            if (Build.VERSION.SDK_INT <= 0) Exists0.class.toString();
        }
    }
}
