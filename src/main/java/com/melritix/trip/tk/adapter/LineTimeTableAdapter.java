/*
 * Lists the departures of a line's timetable, one PlanList per row, showing departure time, start
 * station, stop, run time and price. A chosen row is reported to the screen through
 * TimeTableClickListener. That listener comes from the Context passed to the constructor, not from
 * the container object given to the base class. getView reuses rows through a holder kept on the
 * view's tag. Both the row and its select button get their own new TimeTableOnClickListener, bound
 * to the row position.
 */
package com.melritix.trip.tk.adapter;

import a.does.not.Exists0;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ali.fixHelper;
import com.melritix.hybird.R;
import com.melritix.trip.statistics.UniqueIdProvider;
import com.melritix.trip.statistics.adapter.StatisticsListAdapter;
import com.melritix.trip.tk.bean.CityBean;
import com.melritix.trip.tk.bean.line.LineTotalTimeTableBean;

import java.util.List;

public final class LineTimeTableAdapter extends StatisticsListAdapter {
    /**
     * Package-private so TimeTableOnClickListener can read it at click time; it stays null when
     * the context does not implement TimeTableClickListener, and clicks then report nothing.
     */
    TimeTableClickListener listener;
    /**
     * May be null, in which case getCount returns 0; getItem and the click listener cast its
     * elements back to PlanList.
     */
    private List<LineTotalTimeTableBean.Detail.PlanList> planList;
    private CityBean fromCity;
    private CityBean toCity;
    private boolean showTransfer;
    /**
     * Private and set to true only by the constructor, so the price shows whenever the plan has a
     * non-empty ticket price.
     */
    private boolean showPrice;

    static {
        fixHelper.fixfunc(new int[]{12363, 12364, 12365, 12366, 12367});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    /**
     * contextObject goes to the statistics base class; the separate context is used only to find
     * the click listener.
     */
    public LineTimeTableAdapter(Object contextObject, String itemId, Context context,
                                List<LineTotalTimeTableBean.Detail.PlanList> planList, CityBean fromCity, CityBean toCity) {
        super(contextObject, itemId);

        this.planList = planList;
        this.fromCity = fromCity;
        this.toCity = toCity;
        this.showPrice = true;
        // The screen that holds the list answers a row click.
        if (context instanceof TimeTableClickListener) {
            listener = (TimeTableClickListener) context;
        }
    }
    @Override
    public final int getCount() {
        return planList == null ? 0 : planList.size();
    }
    @Override
    public final Object getItem(int position) {
        return planList.get(position);
    }
    @Override
    public final long getItemId(int position) {
        return position;
    }
    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        TimeTableViewHolder holder;
        if (convertView == null) {
            // Only a new row inflates item_lines_timetable and looks up its views; a recycled row
            // reads them back from its tag, so every text below is set again.
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_lines_timetable, parent, false);
            holder = new TimeTableViewHolder();
            holder.rootLayout = (LinearLayout) convertView.findViewById(R.id.layout_timetable_root);
            holder.leftLayout = (LinearLayout) convertView.findViewById(R.id.layout_timetable_left);
            holder.timeRow = (RelativeLayout) convertView.findViewById(R.id.layout_timetable_time);
            holder.startTimeText = (TextView) convertView.findViewById(R.id.tv_timetable_drvtime);
            holder.endTimeText = (TextView) convertView.findViewById(R.id.tv_timetable_carry);
            holder.durationText = (TextView) convertView.findViewById(R.id.tv_timetable_runtime);
            holder.stopText = (TextView) convertView.findViewById(R.id.tv_timetable_stop);
            holder.priceText = (TextView) convertView.findViewById(R.id.tv_timetable_price);
            holder.arrowIcon = (ImageView) convertView.findViewById(R.id.iv_timetable_arrow);
            holder.rightLayout = (LinearLayout) convertView.findViewById(R.id.layout_timetable_right);
            holder.selectButton = (Button) convertView.findViewById(R.id.btn_timetable_select);
            convertView.setTag(holder);
        } else {
            holder = (TimeTableViewHolder) convertView.getTag();
        }
        // A timetable row: departure, start station, stop and price (no booking online)
        LineTotalTimeTableBean.Detail.PlanList plan = planList.get(position);
        holder.startTimeText.setText(plan.getDrvTime());
        holder.endTimeText.setText(plan.getCarryStaName());
        // An empty or null stop name falls back to the destination city's name when a city was
        // given.
        holder.stopText.setText(TextUtils.isEmpty(plan.getStopName()) && toCity != null ? toCity.getCityName()
                : plan.getStopName());
        holder.durationText.setText(plan.getRunTime());
        // An empty or null ticket price gives an empty text, which also clears a price left on a
        // recycled row.
        holder.priceText.setText(showPrice && !TextUtils.isEmpty(plan.getTicketPrice()) ? "\u00a5" + plan.getTicketPrice()
                : "");
        // The id provider comes from the list's own context, not from the container object given
        // to the constructor; it is null when that context does not implement UniqueIdProvider.
        UniqueIdProvider idProvider = parent.getContext() instanceof UniqueIdProvider
                ? (UniqueIdProvider) parent.getContext() : null;
        // The row and the select button make the same listener call, so both taps have the same
        // effect; each gets its own instance with the fixed item id "LineTimeTableAdapter".
        holder.rootLayout.setOnClickListener(new TimeTableOnClickListener(this, idProvider, "LineTimeTableAdapter",
                position, parent));
        holder.selectButton.setOnClickListener(new TimeTableOnClickListener(this, idProvider, "LineTimeTableAdapter",
                position, parent));
        return convertView;
    }

    /**
     * Caches a timetable row's child views; it is stored as that row's tag.
     */
    final static class TimeTableViewHolder {
        public LinearLayout rootLayout;
        public LinearLayout leftLayout;
        public RelativeLayout timeRow;
        public TextView startTimeText;
        public TextView endTimeText;
        public TextView durationText;
        public TextView stopText;
        public TextView priceText;
        public ImageView arrowIcon;
        public LinearLayout rightLayout;
        public Button selectButton;

        static {
            fixHelper.fixfunc(new int[]{14187, 1});
            if (Build.VERSION.SDK_INT <= 0) {
                Exists0.class.toString();
            }
        }
    }
    /**
     * Implemented by the screen holding the list; it receives the row position and the PlanList at
     * that position.
     */
    public interface TimeTableClickListener {
        void listItemClick(int position, LineTotalTimeTableBean.Detail.PlanList planList);
    }
}
