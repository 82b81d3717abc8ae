/*
 * Shows member functions as cells, each with an icon and a title, on top of StatisticsListAdapter.
 * getView reuses rows through MemberItemHolder tags and loads the icon with the Universal Image
 * Loader singleton, or uses a local drawable when there is no URL. It attaches a
 * MemberFunctionsAdapter$2 that reports the cell's position to the OnItemClickListener given at
 * construction; the listener reads it through access$3000.
 */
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
import android.text.TextUtils;
import android.view.LayoutInflater;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.melritix.hybird.R;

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
     * Static accessor that lets the listener class read the private itemClickListener.
     */
    static OnItemClickListener access$3000(MemberFunctionsAdapter adapter) {
        return adapter.itemClickListener;
    }

    /**
     * The list and listener are kept as given; a null list yields zero cells.
     */
    public MemberFunctionsAdapter(Object clickDataSource, String viewFrom, List<MemberFunctionsBean.DetailEntry> data, int displaySize, OnItemClickListener clickListener) {
        super(clickDataSource, viewFrom);
        this.memberDetails = data;
        this.itemClickListener = clickListener;
    }

    @Override
    public final int getCount() {
        return memberDetails == null ? 0 : memberDetails.size();
    }

    @Override
    public final Object getItem(int position) {
        return memberDetails.get(position);
    }

    @Override
    public final long getItemId(int position) {
        return position;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        // one member function: its icon and title; a tap tells the listener its index
        MemberItemHolder holder;
        if (convertView == null) {
            // Inflated against the parent with attachToRoot false, so the row gets the layout
            // params from its XML and is not added to the parent here.
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_member_function, parent, false);
            holder = new MemberItemHolder();
            holder.adapter = this;
            holder.container = (LinearLayout) convertView.findViewById(R.id.layout_member_function);
            holder.iconView = (ImageView) convertView.findViewById(R.id.img_member_function);
            holder.nameView = (TextView) convertView.findViewById(R.id.tv_member_function);
            convertView.setTag(holder);
        } else {
            holder = (MemberItemHolder) convertView.getTag();
        }
        MemberFunctionsBean.DetailEntry entry = memberDetails.get(position);
        holder.nameView.setText(entry.getFocusTitle());
        // An empty or null URL shows ic_quick_entry instead of loading. Setting that drawable also
        // replaces any icon left on a recycled row.
        if (!TextUtils.isEmpty(entry.getFocusImgUrl())) {
            // displayImage loads the image asynchronously and sets it on iconView once it has it.
            ImageLoader.getInstance().displayImage(entry.getFocusImgUrl(), holder.iconView);
        } else {
            holder.iconView.setImageResource(R.drawable.ic_quick_entry);
        }
        // The listener is set on the container rather than the icon, so a tap anywhere in the cell
        // counts. getOwnUniqueId serves as the id provider.
        holder.container.setOnClickListener(new MemberFunctionsAdapter$2(this, getOwnUniqueId(), getViewFrom(), position, parent));
        return convertView;
    }


    /**
     * Receives the position of the tapped cell, counting from 0.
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
            if (Build.VERSION.SDK_INT <= 0) {
                Exists0.class.toString();
            }
        }

        public MemberItemHolder() {
        }
    }
}
