package com.melritix.trip.tk.adapter;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ali.fixHelper;
import com.melritix.trip.statistics.adapter.StatisticsListAdapter;
import com.melritix.trip.tk.bean.MemberFunctionsBean;

import java.util.List;

/**
 * Adapter for member function entries. It keeps rowCount and columnCount alongside the data and
 * reports clicks through OnItemClickListener.
 */
public final class MemberFunctionsAdapter extends StatisticsListAdapter {
    private int selectedIndex;
    private OnItemClickListener itemClickListener;
    private List<MemberFunctionsBean.DetailEntry> memberDetails;
    private int rowCount;
    private int columnCount;

    static {
        fixHelper.fixfunc(new int[]{12250, 12251, 12252, 12253, 12254});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    /**
     * Gives nested listener classes read access to the private click listener. It returns the
     * field as stored, without a check.
     */
    static OnItemClickListener access$3000(MemberFunctionsAdapter adapter) {
        return adapter.itemClickListener;
    }

    public MemberFunctionsAdapter(Object speedMark, String tagId, List<MemberFunctionsBean.DetailEntry> data, int displaySize, OnItemClickListener clickListener) {
        super(speedMark, tagId);
        this.memberDetails = data;
        this.itemClickListener = clickListener;
    }

    @Override
    public native final int getCount();

    @Override
    public native final Object getItem(int i);

    @Override
    public native final long getItemId(int i);

    @Override
    public native final View getView(int i, View view, ViewGroup parent);


    /**
     * Receives the index of the clicked entry.
     */
    public interface OnItemClickListener {
        void onItemClick(int selectedIndex);
    }

    /**
     * Each holder belongs to one adapter instance.
     */
    public static final class MemberItemHolder {
        MemberFunctionsAdapter adapter;
        TextView nameView;
        ImageView iconView;
        LinearLayout container;

        static {
            fixHelper.fixfunc(new int[]{17453, 1});
            // This never runs, since SDK_INT is at least 1.
            if (Build.VERSION.SDK_INT <= 0) {
                Exists0.class.toString();
            }
        }

        public MemberItemHolder() {
        }
    }
}
