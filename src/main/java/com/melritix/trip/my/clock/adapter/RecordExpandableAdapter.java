package com.melritix.trip.my.clock.adapter;

import a.does.not.Exists0;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ali.fixHelper;
import com.melritix.trip.my.clock.bean.ClockRecordBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 类描述：打卡历史适配器
 */
@SuppressLint("InflateParams")
public final class RecordExpandableAdapter extends BaseExpandableListAdapter {
    private ArrayList<String> groupTitles;
    public ArrayList<ArrayList<ClockRecordBean.ClockRecordDetailBean>> childRecords;
    private LayoutInflater inflater;

    static {
        fixHelper.fixfunc(new int[]{22206, 22207, 22208, 22209, 22210, 22211, 22212, 22213, 22214, 22215, 22216, 22217});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    private static final class GroupViewHolder {
        public RelativeLayout container;
        public TextView title;
        public ImageView expandIcon;
        public ImageView divider;

        static {
            fixHelper.fixfunc(new int[]{21626, 21627});
            if (Build.VERSION.SDK_INT <= 0) {
                Exists0.class.toString();
            }
        }
    }

    public static final class ChildViewHolder {
        public RelativeLayout startLayout;
        public TextView startTime;
        public TextView fromName;
        public TextView endTime;
        public TextView toName;
        public TextView status;
        public TextView duration;
        public ImageView statusIcon;
        public RelativeLayout endLayout;
        public TextView title;
        public ImageView arrowIcon;

        static {
            fixHelper.fixfunc(new int[]{21740, 1});
            if (Build.VERSION.SDK_INT <= 0) {
                Exists0.class.toString();
            }
        }
    }

    /**
     * 构造器
     *
     * @param context 上下文
     */
    public RecordExpandableAdapter(Context context) {

    }

    /**
     * 赋值分组标题
     *
     * @param list 数据列表
     */
    public native void setGroupTitles(List<String> list);

    @Override
    public native Object getChild(int groupPosition, int childPosition);

    @Override
    public native long getChildId(int groupPosition, int childPosition);

    @Override
    public native View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent);

    @Override
    public native int getChildrenCount(int groupPosition);

    @Override
    public native Object getGroup(int groupPosition);

    @Override
    public native int getGroupCount();

    @Override
    public native long getGroupId(int groupPosition);

    @Override
    public native View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent);

    @Override
    public native boolean hasStableIds();

    @Override
    public native boolean isChildSelectable(int groupPosition, int childPosition);
}
