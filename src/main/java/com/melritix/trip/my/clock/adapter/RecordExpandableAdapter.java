/*
 * Expandable list adapter for the clock-in history: each group is a year title, and each child is
 * a finished or unfinished trip record of that year. Callers give the titles through
 * setGroupTitles and assign childRecords directly. The two must stay aligned by index, since
 * childRecords.get(i) holds the records for groupTitles.get(i). Group and child views are reused
 * through their view holders and share one lazily made LayoutInflater; the child view derives its
 * done state and duration from the record's check flags and times.
 */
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
import com.melritix.hybird.R;
import com.melritix.trip.my.clock.bean.ClockRecordBean;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * 类描述：打卡历史适配器
 */
@SuppressLint("InflateParams")
public final class RecordExpandableAdapter extends BaseExpandableListAdapter {
    /**
     * A copy made in setGroupTitles, so later changes to the caller's list don't reach the
     * adapter.
     */
    private ArrayList<String> groupTitles;
    /**
     * The outer index is the group and the inner index the child. It may be shorter than
     * groupTitles, in which case the extra groups show no children.
     */
    public ArrayList<ArrayList<ClockRecordBean.ClockRecordDetailBean>> childRecords;
    /**
     * Created from the first parent's context seen by either view method.
     */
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
    public void setGroupTitles(List<String> list) {
        // Null input throws here, as the ArrayList copy constructor needs a collection.
        groupTitles = new ArrayList<String>(list);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return childRecords.get(groupPosition).get(childPosition);
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // Ids are positions within the group, and hasStableIds() returns false accordingly.
        return childPosition;
    }

    /**
     * A trip of the year: its date and line, when and where it was clocked in at the start and at
     * the end, and the time between.
     */
    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        ChildViewHolder holder;
        if (convertView == null) {
            if (inflater == null) {
                inflater = LayoutInflater.from(parent.getContext());
            }
            // Inflated without a parent, which is why the class suppresses the InflateParams lint
            // check.
            convertView = inflater.inflate(R.layout.item_clock_record, null);
            holder = new ChildViewHolder();
            holder.title = (TextView) convertView.findViewById(R.id.clock_record_title);
            holder.startLayout = (RelativeLayout) convertView.findViewById(R.id.clock_record_start);
            holder.startTime = (TextView) convertView.findViewById(R.id.clock_record_start_time);
            holder.fromName = (TextView) convertView.findViewById(R.id.clock_record_from);
            holder.endLayout = (RelativeLayout) convertView.findViewById(R.id.clock_record_end);
            holder.endTime = (TextView) convertView.findViewById(R.id.clock_record_end_time);
            holder.toName = (TextView) convertView.findViewById(R.id.clock_record_to);
            holder.status = (TextView) convertView.findViewById(R.id.clock_record_status);
            holder.duration = (TextView) convertView.findViewById(R.id.clock_record_duration);
            holder.statusIcon = (ImageView) convertView.findViewById(R.id.clock_record_icon);
            holder.arrowIcon = (ImageView) convertView.findViewById(R.id.clock_record_arrow);
            convertView.setTag(holder);
        } else {
            holder = (ChildViewHolder) convertView.getTag();
        }
        ClockRecordBean.ClockRecordDetailBean record = childRecords.get(groupPosition).get(childPosition);
        // A side counts as clocked in only when its flag equals ClockRecordDetailBean.CLOCK; any
        // other value, null included, means not clocked in.
        boolean started = ClockRecordBean.ClockRecordDetailBean.CLOCK.equals(record.getStartCheckFlag());
        boolean arrived = ClockRecordBean.ClockRecordDetailBean.CLOCK.equals(record.getEndCheckFlag());
        holder.title.setText(record.getStartDate() + "  " + record.getRouteLine());
        holder.fromName.setText(record.getStartCity() + " " + record.getStartCheckFlagDes());
        // An unclocked side shows an empty time rather than whatever the record holds.
        holder.startTime.setText(started ? record.getStartCheckTime() : "");
        holder.toName.setText(record.getEndCity() + " " + record.getEndCheckFlagDes());
        holder.endTime.setText(arrived ? record.getEndCheckTime() : "");
        // Done only when both sides are clocked in; one side alone still shows undone and the
        // not-clocked picture.
        holder.status.setText(started && arrived ? R.string.clock_record_done : R.string.clock_record_undone);
        holder.statusIcon.setImageResource(started && arrived ? R.drawable.bg_clock : R.drawable.bg_not_clock);
        // Computed before the check below, so it is -1 when either time is missing or unreadable.
        long minutes = minutes(record.getStartCheckTime(), record.getEndCheckTime());
        // Hidden unless both sides are clocked in and the times parse to a non-negative span.
        holder.duration.setVisibility(started && arrived && minutes >= 0 ? View.VISIBLE : View.GONE);
        // Example: a start of 08:15:00 and an end of 10:40:30 on the same day give 145 minutes,
        // shown as 2 and 25 through 145 / 60 and 145 % 60.
        holder.duration.setText(parent.getContext().getString(R.string.clock_duration, minutes / 60, minutes % 60));
        return convertView;
    }

    /** Minutes between two clock-in times ("yyyy-MM-dd HH:mm:ss"); -1 when unreadable. */
    private static long minutes(String from, String to) {
        try {
            // A new formatter is made on each call, so no SimpleDateFormat is shared between
            // calls.
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
            // Integer division truncates toward zero, so a span of 90 seconds gives 1 minute and a
            // span of 30 seconds in either direction gives 0.
            return (format.parse(to).getTime() - format.parse(from).getTime()) / 60000L;
        } catch (Exception e) {
            // Covers unparseable text and null times alike, since parsing null throws too.
            return -1;
        }
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Returns 0 children both for a null list and for a group beyond its end.
        return childRecords == null || groupPosition >= childRecords.size() ? 0 : childRecords.get(groupPosition).size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return groupTitles.get(groupPosition);
    }

    @Override
    public int getGroupCount() {
        return groupTitles == null ? 0 : groupTitles.size();
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    /** A year; its arrow turns while it is open. */
    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        GroupViewHolder holder;
        if (convertView == null) {
            if (inflater == null) {
                inflater = LayoutInflater.from(parent.getContext());
            }
            convertView = inflater.inflate(R.layout.item_clock_record_year, null);
            holder = new GroupViewHolder();
            holder.container = (RelativeLayout) convertView.findViewById(R.id.clock_year_layout);
            holder.title = (TextView) convertView.findViewById(R.id.clock_year_title);
            holder.expandIcon = (ImageView) convertView.findViewById(R.id.clock_year_arrow);
            holder.divider = (ImageView) convertView.findViewById(R.id.clock_year_divider);
            convertView.setTag(holder);
        } else {
            holder = (GroupViewHolder) convertView.getTag();
        }
        // The year title fills the clock_record_year string format.
        holder.title.setText(parent.getContext().getString(R.string.clock_record_year, groupTitles.get(groupPosition)));
        // The arrow is turned 90 degrees while the group is open and back to 0 when it is closed.
        holder.expandIcon.setRotation(isExpanded ? 90f : 0f);
        // The divider shows only under closed groups.
        holder.divider.setVisibility(isExpanded ? View.GONE : View.VISIBLE);
        return convertView;
    }

    @Override
    public boolean hasStableIds() {
        // Positions serve as ids, so ids are not stable across data changes.
        return false;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Children are selectable, so the list's child click listeners receive taps.
        return true;
    }
}
