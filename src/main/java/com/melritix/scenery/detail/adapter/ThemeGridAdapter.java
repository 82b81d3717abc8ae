/*
 * Grid of theme names in which at most one cell is highlighted. setList replaces the names and
 * setCheckItem records the highlighted position and refreshes the grid. getView gives each cell
 * either the highlighted or the normal text color and background, based on that position.
 */
package com.melritix.scenery.detail.adapter;

import a.does.not.Exists0;

import android.content.Context;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.ali.fixHelper;
import com.melritix.hybird.R;

import java.util.ArrayList;
import java.util.List;

public class ThemeGridAdapter extends BaseAdapter {
    private Context context;
    /**
     * -1 matches no position, so nothing is highlighted until setCheckItem is called.
     */
    private int checkItemPosition = -1;
    /**
     * Starts empty, so the grid shows no cells before setList.
     */
    private List<String> list = new ArrayList<>();

    static {
        fixHelper.fixfunc(new int[]{21135, 21136, 21137, 21138, 21139, 21140, 21141});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    public ThemeGridAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ThemeGridAdapter.ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.theme_filter_item,null);
            holder = new ViewHolder();
            holder.mTextView = (TextView) convertView.findViewById(R.id.content);
            convertView.setTag(holder);
        } else {
            holder = (ThemeGridAdapter.ViewHolder)convertView.getTag();
        }
        holder.mTextView.setText(list.get(position));
        // Both branches set the color and the background, so a recycled cell never keeps an
        // earlier highlight.
        if (position == checkItemPosition) {
            holder.mTextView.setTextColor(context.getResources().getColor(R.color.color_ipper_title));
            holder.mTextView.setBackground(context.getResources().getDrawable(R.drawable.button_rectangle_white_blue));

        } else {
            holder.mTextView.setTextColor(context.getResources().getColor(R.color.color_normal_text));
            holder.mTextView.setBackground(context.getResources().getDrawable(R.drawable.button_rectangle_theme_un_select));
        }
        return convertView;
    }

    /**
     * No refresh is triggered here; the grid shows the new list on its next refresh, for example
     * after setCheckItem.
     */
    public void setList(List<String> list) {
        this.list = list;
    }

    public void setCheckItem(int checkItemPosition) {
        // Any value that matches no position, such as -1, clears the highlight after the refresh.
        this.checkItemPosition = checkItemPosition;
        notifyDataSetChanged();
    }

    static class ViewHolder {
        TextView mTextView;

        static {
            fixHelper.fixfunc(new int[]{20410, 1});
            if (Build.VERSION.SDK_INT <= 0) {
                Exists0.class.toString();
            }
        }
    }
}
