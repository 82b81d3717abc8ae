package com.melritix.trip.my.adapter;

import a.does.not.Exists0;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import com.ali.fixHelper;
import com.melritix.trip.home.bean.HelpBean;

import java.util.List;

/**
 * Expandable list whose groups are plain strings and whose children are lists of strings.
 */
public final class HelpExpandableAdapter extends BaseExpandableListAdapter {

    Context context;

    /**
     * Public and not set by the constructor, so both lists are null until assigned.
     */
    public List<String> groups;
    public List<List<String>> children;

    /**
     * inflater and bitmap are not set by the constructor either.
     */
    LayoutInflater inflater;
    Bitmap bitmap;

    static {
        fixHelper.fixfunc(new int[]{19025, 19026, 19027, 19028, 19029, 19030, 19031, 19032, 19033, 19034, 19035});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    /**
     * Takes an Activity but stores it as a plain Context.
     */
    public HelpExpandableAdapter(Activity context, List<HelpBean.HelpQuestList> answers) {
        this.context = context;
    }

    @Override
    public final native Object getChild(int groupPosition, int childPosition);

    @Override
    public final native long getChildId(int groupPosition, int childPosition);

    /**
     * 重写 getChildView() 方法
     **/
    @Override
    public final native View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView,
                                    ViewGroup parent);

    @Override
    public final native int getChildrenCount(int groupPosition);

    /**
     * 重写getGroup() 方法
     **/
    @Override
    public final native Object getGroup(int groupPosition);

    @Override
    public final native int getGroupCount();

    @Override
    public final native long getGroupId(int groupPosition);

    /**
     * 重写 getGroupView() 方法
     **/
    @Override
    public final native View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent);

    @Override
    public final native boolean hasStableIds();

    @Override
    public final native boolean isChildSelectable(int groupPosition, int childPosition);


    /**
     * Static nested class, unlike the holders in the other adapters, so it keeps no reference to
     * the adapter.
     */
    final static class ViewHolder {
        TextView titleText;

        static {
            fixHelper.fixfunc(new int[]{10326, 1});
            if (Build.VERSION.SDK_INT <= 0) {
                Exists0.class.toString();
            }
        }
    }
}
