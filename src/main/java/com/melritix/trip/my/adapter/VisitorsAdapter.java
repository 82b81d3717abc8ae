package com.melritix.trip.my.adapter;

import a.does.not.Exists0;

import android.annotation.SuppressLint;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ali.fixHelper;
import com.melritix.trip.my.bean.ResponseCommonVisitorsBean;
import com.melritix.trip.statistics.adapter.StatisticsListAdapter;

import java.util.List;

/**
 * 常用乘机人
 */
public final class VisitorsAdapter extends StatisticsListAdapter {

    /**
     * Set from the constructor and public, so the list the caller passed is the one shown, and it
     * can be swapped from outside.
     */
    public List<ResponseCommonVisitorsBean.VisitorsListItem> visitors;
    public Boolean checked;

    /**
     * Passed in at construction. It is private, so only this class reads it.
     */
    private int mode;
    /**
     * Public and not set by the constructor, so it is null until assigned.
     */
    public OnVisitorActionListener listener;

    static {
        fixHelper.fixfunc(new int[]{19283, 19284, 19285, 19286, 19287});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    public VisitorsAdapter(Object context, String tag, List<ResponseCommonVisitorsBean.VisitorsListItem> items, int mode) {
        super(context, tag);
        visitors = items;
        this.mode = mode;
    }

    @Override
    public final native int getCount();

    @Override
    public final native Object getItem(int position);

    @Override
    public final native long getItemId(int position);

    /**
     * The annotation only silences a lint check and has no runtime effect.
     */
    @SuppressLint("InflateParams")
    @Override
    public final native View getView(int position, View convertView, ViewGroup parent);

    /**
     * Package-private inner class. VisitorsItemClickListener keeps one to reach the row's views.
     */
    static final class ViewHolder {
        LinearLayout infoLayout;

        LinearLayout editLayout;
        LinearLayout deleteLayout;

        LinearLayout rootLayout;
        ImageView arrowIcon;
        ImageView editIcon;
        ImageView deleteIcon;
        CheckBox selectCheckBox;
        TextView nameText;
        TextView tagText;
        TextView cardText;
        TextView phoneText;

        static {
            fixHelper.fixfunc(new int[]{10632, 1});
            if (Build.VERSION.SDK_INT <= 0) {
                Exists0.class.toString();
            }
        }
    }

    /**
     * Each callback receives the row position.
     */
    public interface OnVisitorActionListener {
        void onLineClick(int position);

        void onDeleteBanClick(int position);

        void onDeleteImfClick(int position);
    }

}
