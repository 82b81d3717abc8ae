/*
 * List adapter for the user's trips to clock in. Callers set the public clockDetails list, and
 * getView fills a reused row view through ViewHolder from each ClockDetail and its ClockStatus.
 * Each bind attaches two fresh click-recording listeners: ClockListAdapter$1 on the action button
 * and ClockListAdapter$2 on the row. The owner and area name go to StatisticsListAdapter, whose
 * getOwnUniqueId() and getViewFrom() feed those listeners.
 */
package com.melritix.trip.my.clock.adapter;

import a.does.not.Exists0;

import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.ali.fixHelper;
import com.melritix.hybird.R;
import com.melritix.trip.my.clock.bean.ClockResponseBean;
import com.melritix.trip.my.clock.bean.ClockStatus;
import com.melritix.trip.statistics.adapter.StatisticsListAdapter;

import java.util.ArrayList;

public final class ClockListAdapter extends StatisticsListAdapter {
    /**
     * Public and set directly by callers. getCount treats null as an empty list, but getItem and
     * getView expect it to be set whenever the count is above zero.
     */
    public ArrayList<ClockResponseBean.ClockDetail> clockDetails;
    private LayoutInflater inflater;

    static {
        fixHelper.fixfunc(new int[]{22865, 22866, 22867, 22868, 22869});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    public ClockListAdapter(Object owner, String areaName) {
        super(owner, areaName);
    }

    @Override
    public int getCount() {
        return clockDetails == null ? 0 : clockDetails.size();
    }

    @Override
    public Object getItem(int position) {
        return clockDetails.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are just positions.
        return position;
    }

    /**
     * A trip: its cities, line and departure, the picture and button of its clock-in state. The
     * button (enabled for a start or arrival clock-in) opens the clock-in; the row follows the trip.
     */
    @Override
    public View getView(final int position, View convertView, final ViewGroup parent) {
        ViewHolder holder;
        // View-holder reuse: a new row is inflated and its views looked up once, and later binds
        // only read the tag.
        if (convertView == null) {
            // Created lazily from the first parent's context and reused for all later rows.
            if (inflater == null) {
                inflater = LayoutInflater.from(parent.getContext());
            }
            // Inflating with the parent but attachToRoot false keeps the row's layout params
            // without adding it to the list.
            convertView = inflater.inflate(R.layout.item_clock, parent, false);
            holder = new ViewHolder();
            holder.title = (TextView) convertView.findViewById(R.id.clock_item_title);
            holder.address = (TextView) convertView.findViewById(R.id.clock_item_address);
            holder.time = (TextView) convertView.findViewById(R.id.clock_item_time);
            holder.icon = (ImageView) convertView.findViewById(R.id.clock_item_icon);
            holder.actionButton = (Button) convertView.findViewById(R.id.clock_item_action);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Every field is rebound here, since a reused row still shows the previous trip.
        ClockResponseBean.ClockDetail detail = clockDetails.get(position);
        ClockStatus status = detail.convertStatusEnum();
        holder.title.setText(detail.getStartCity() + " - " + detail.getEndCity());
        holder.address.setText(detail.getRouteLine());
        holder.time.setText(detail.getStartDate() + " " + detail.getStartTime());
        holder.icon.setImageResource(status.getClockBackgroundImage());
        holder.actionButton.setText(status.getName());
        // The status supplies resource ids for the text color, background and picture, which are
        // resolved here.
        holder.actionButton.setTextColor(parent.getResources().getColor(status.getTextColorRes()));
        holder.actionButton.setBackgroundResource(status.getBackgroundColorRes());
        // Only a start or arrival clock-in can be acted on; every other status shows a disabled
        // button with its name.
        holder.actionButton.setEnabled(status == ClockStatus.START_CLOCK || status == ClockStatus.ARRIVE_CLOCK);
        // Replacing the listener on each bind keeps a recycled button from opening the trip it
        // showed before.
        holder.actionButton.setOnClickListener(new ClockListAdapter$1(this, getOwnUniqueId(), getViewFrom(), detail,
                position, parent));
        convertView.setOnClickListener(new ClockListAdapter$2(this, getOwnUniqueId(), getViewFrom(), position, parent));
        return convertView;
    }

    /**
     * ViewHolder
     */
    public static final class ViewHolder {
        /**
         * 标题
         */
        public TextView title;
        /**
         * 位置
         */
        public TextView address;
        /**
         * 时间
         */
        public TextView time;
        /**
         * 图标
         */
        public ImageView icon;
        /**
         * Its name, colors, enabled state and click listener all come from the row's status and
         * are rebound on each bind.
         */
        public Button actionButton;

        static {
            fixHelper.fixfunc(new int[]{10558, 1});
            if (Build.VERSION.SDK_INT <= 0) {
                Exists0.class.toString();
            }
        }
    }
}
