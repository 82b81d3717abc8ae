package com.melritix.trip.my.adapter;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ali.fixHelper;
import com.melritix.trip.my.bean.CollectionListBean;
import com.melritix.trip.statistics.adapter.StatisticsListAdapter;

import java.util.List;

public final class CollectionListAdapter extends StatisticsListAdapter {

    /**
     * Not set by the constructor, so it stays null until assigned from outside.
     */
    public List<CollectionListBean.DetailEntity.CurrentListEntity> items;
    /**
     * Boxed, so it can be null as well as true or false.
     */
    public Boolean checked;
    /**
     * Package-private and not set by the constructor, so it may be null.
     */
    OnCollectionActionListener listener;

    static {
        fixHelper.fixfunc(new int[]{19918, 19919, 19920, 19921, 19922, 19923, 19924});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    public CollectionListAdapter(Object context, String tag) {
        super(context, tag);
    }

    @Override
    public final native int getCount();

    @Override
    public final native Object getItem(int position);

    @Override
    public final native long getItemId(int position);


    /**
     * setChecked(true) binds to this overload. A Boolean object or a null literal binds to the one
     * below.
     */
    public final native void setChecked(boolean checked);

    public final native void setChecked(final Boolean checked);

    @Override
    public final native View getView(int position, View convertView, ViewGroup parent);

    /**
     * Inner class, so every holder keeps a reference to the adapter.
     */
    public static final class ViewHolder {

        ImageView icon;
        TextView nameText;

        TextView cardText;
        TextView phoneText;

        CheckBox selectCheckBox;
        LinearLayout detailLayout;

        LinearLayout actionLayout;
        TextView tagText;

        TextView dateText;
        TextView priceText;
        TextView statusText;

        static {
            fixHelper.fixfunc(new int[]{19253, 1});
            if (Build.VERSION.SDK_INT <= 0) {
                Exists0.class.toString();
            }
        }

    }

    public interface OnCollectionActionListener {
        void onItemClick2(int proposedPosition);

        void onDeleteSelected();

        void onCancel();

        void onSelectAll();
    }
}
