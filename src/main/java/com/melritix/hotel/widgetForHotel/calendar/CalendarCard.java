/*
 * A month-view calendar that builds its six-week grid once and then refills it for whichever month
 * dateDisplay holds. setCurrent or setDateRange store the start and end days as year, month and
 * day. fill turns those into yyyymmdd keys to mark selected cells, disables days outside the min
 * and max strings, and passes each cell to the render listener through refresh. Cell clicks go
 * through CalendarCard$1 to the OnCellItemClickListener, which receives the cell's CalendarDay
 * tag. fragment and itemLayout must be set before the first fill, because build reads them only
 * then.
 */
package com.melritix.hotel.widgetForHotel.calendar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.melritix.trip.R;
import com.melritix.trip.TTSActivity;
import com.melritix.trip.TTSFragment;
import com.melritix.trip.statistics.UniqueIdProvider;
import com.melritix.trip.tk.bean.HolidayResultBean;
import com.melritix.trip.tk.bean.PreSaleBean;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;

public class CalendarCard extends RelativeLayout {

    public Context context;
    public TTSActivity activity;
    public TTSFragment fragment;
    public TextView monthTitle;
    private int startYear;
    private int startMonth;
    private int endYear;
    private int endMonth;
    private int startDay;
    private int endDay;
    public LinearLayout weekRow;
    public int itemLayout;
    /**
     * All 42 cells in row order, added by build: index i is row i/7, column i%7. The list is empty
     * until the first fill.
     */
    public ArrayList<CheckableLayout> cells;
    public String selectedDate;
    private String currentDate;

    private String checkStatus;

    /**
     * Set only when the context is a TTSActivity that also implements UniqueIdProvider; otherwise
     * it stays null.
     */
    public UniqueIdProvider statsRecorder;

    private OnCellItemClickListener onCellItemClick;

    // Render
    public OnItemRenderListener onItemRender;
    private OnItemRenderListener defaultItemRender;

    /**
     * fill reads only its year and month, and works on a clone moved to day 1. The default is the
     * current time.
     */
    public Calendar dateDisplay;

    private PreSaleBean preSale;

    public CalendarCard(Context context) {
        super(context);
        this.context = context;
        init();
    }

    public CalendarCard(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        init();
    }

    public CalendarCard(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
        init();
    }

    private void init() {
        dateDisplay = Calendar.getInstance();
        // Both assignments are guarded by instanceof, so a plain Context leaves activity and
        // statsRecorder null.
        if (this.context instanceof TTSActivity) this.activity = (TTSActivity) this.context;
        if (this.activity instanceof UniqueIdProvider) this.statsRecorder = (UniqueIdProvider) this.activity;

        cells = new ArrayList<CheckableLayout>();
        itemLayout = R.layout.calendar_cell;
        defaultItemRender = new CalendarCard$2(this);

        // onItemRender starts as the default renderer, so it is null only if setOnItemRender is
        // given null.
        onItemRender = defaultItemRender;
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
    }

    /**
     * Re-renders every cell from its current tag without rebuilding the models. Before the first
     * fill the list is empty and nothing happens.
     */
    public final void refresh() {
        for (int i = 0; i < cells.size(); i++) {
            CheckableLayout subView = cells.get(i);
            CalendarDay model = (CalendarDay) subView.getTag();
            onItemRender.render(subView, model, i);
        }
    }

    /**
     * A status of "start" overwrites the start day and "end" overwrites the end day; any other
     * status only stores checkStatus. An unparsable date, or a null status, throws inside the try,
     * is printed, and leaves the day fields unchanged.
     */
    public final void setDateRange(String status,String date) {
        checkStatus = status;
        Calendar calendar = Calendar.getInstance();
        try {
            calendar.setTime(new SimpleDateFormat("yyyy-MM-dd").parse(date));
            if(status.equals("start")){
                //选入住时间
                startYear = calendar.get(Calendar.YEAR);
                // Months are stored 1-based, from the 0-based Calendar.MONTH, to match the keys
                // that fill builds.
                startMonth = calendar.get(Calendar.MONTH) + 1;
                startDay = calendar.get(Calendar.DATE);

            }else if(status.equals("end")){
                //选离开时间
                endYear = calendar.get(Calendar.YEAR) ;
                endMonth = calendar.get(Calendar.MONTH) +1;
                endDay = calendar.get(Calendar.DATE);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setCheckStatus(String checkStatus) {
        this.checkStatus = checkStatus;
    }

    /**
     * Parses the same way as setDateRange with "start", and also keeps the raw string. The end
     * fields are left as they are, so an earlier end still applies in fill.
     */
    public void setCurrent(String date) {
        try {
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(new SimpleDateFormat("yyyy-MM-dd").parse(date));
            currentDate = date;
            startYear = calendar.get(Calendar.YEAR);
            startMonth = calendar.get(Calendar.MONTH) + 1;
            startDay = calendar.get(Calendar.DATE);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public Calendar getDateDisplay() {
        return dateDisplay;
    }

    public int getItemLayout() {
        return itemLayout;
    }

    public OnCellItemClickListener getOnCellItemClick() {
        return onCellItemClick;
    }

    public OnItemRenderListener getOnItemRender() {
        return onItemRender;
    }

    public void setDateDisplay(Calendar dateDisplay) {
        this.dateDisplay = dateDisplay;
    }

    public void setItemLayout(int itemLayout) {
        this.itemLayout = itemLayout;
    }

    public void setOnCellItemClick(OnCellItemClickListener onCellItemClick) {
        this.onCellItemClick = onCellItemClick;
    }

    public void setOnItemRender(OnItemRenderListener onItemRender) {
        this.onItemRender = onItemRender;
    }

    public void setPreSale(PreSaleBean preSale) {
        this.preSale = preSale;
    }

    /**
     * Builds the grid on the first call (month title, week row, six weeks of cells from itemLayout,
     * each cell's click on CalendarCard$1) and fills it with the month of dateDisplay, weeks from
     * Sunday. Days from minDate to maxDate (yyyy-MM-dd) can be picked, the others show grey; the
     * day set by setCurrent, or the days from the start to the end of setDateRange, show checked.
     */
    public final void fill(String minDate, String maxDate) {
        if (cells.isEmpty()) {
            build();
        }
        // Cloned so that moving to day 1 never changes the caller's dateDisplay.
        Calendar first = (Calendar) dateDisplay.clone();
        first.set(Calendar.DAY_OF_MONTH, 1);
        monthTitle.setText(first.get(Calendar.YEAR) + "\u5e74" + (first.get(Calendar.MONTH) + 1) + "\u6708");
        // Number of blank cells before day 1. DAY_OF_WEEK is 1 for Sunday, so a month starting on
        // Wednesday (4) gives lead 3 and cell 3 holds day 1.
        int lead = first.get(Calendar.DAY_OF_WEEK) - 1;
        int days = first.getActualMaximum(Calendar.DAY_OF_MONTH);
        // year*10000 + month*100 + day keeps the parts in separate digits, so integer order
        // matches calendar order: any day of one year is below any day of the next.
        int start = startYear * 10000 + startMonth * 100 + startDay;
        // With no end set (endYear 0) the range shrinks to the start day alone. If start was never
        // set either, both keys are 0 and no real day matches.
        int end = endYear > 0 ? endYear * 10000 + endMonth * 100 + endDay : start;
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        boolean[] enabled = new boolean[cells.size()];
        for (int i = 0; i < cells.size(); i++) {
            int day = i - lead + 1;
            CalendarDay model;
            // Cells before day 1 and after the last day get a null day and null date. The renderer
            // hides them, and they stay disabled because enabled[i] defaults to false.
            if (day < 1 || day > days) {
                model = new CalendarDay(null);
                model.date = null;
            } else {
                model = new CalendarDay(day);
                model.date = (Calendar) first.clone();
                model.date.set(Calendar.DAY_OF_MONTH, day);
                int key = model.date.get(Calendar.YEAR) * 10000 + (model.date.get(Calendar.MONTH) + 1) * 100 + day;
                model.selected = key >= start && key <= end;
                String text = format.format(model.date.getTime());
                // Comparing strings works because yyyy-MM-dd is zero-padded and of fixed width.
                // Both bounds are inclusive and must use the same form; a null bound throws.
                enabled[i] = text.compareTo(minDate) >= 0 && text.compareTo(maxDate) <= 0;
            }
            // The tag is set before refresh because both the renderer and the click handler read
            // it.
            cells.get(i).setTag(model);
        }
        // Rendering comes first so the grey set below overrides the renderer's colour for
        // out-of-range days, selected ones included.
        refresh();
        for (int i = 0; i < cells.size(); i++) {
            CheckableLayout cell = cells.get(i);
            cell.setEnabled(enabled[i]);
            if (!enabled[i] && ((CalendarDay) cell.getTag()).day != null) {
                ((TextView) cell.findViewById(R.id.calendar_day_tv)).setTextColor(getResources().getColor(R.color.grey));
            }
        }
        // rows without a day of the month are hidden
        for (int row = 0; row < 6; row++) {
            // firstDay is the day number in a row's first cell, and a row is hidden once it starts
            // after the last day. February starting on Sunday (lead 0, 28 days) hides rows 4 and
            // 5. A 30-day month starting on Saturday (lead 6) shows row 5, whose first cell is day
            // 30.
            int firstDay = row * 7 - lead + 1;
            ((View) cells.get(row * 7).getParent()).setVisibility(firstDay > days ? View.GONE : View.VISIBLE);
        }
    }

    /**
     * Builds the views once: a title, a week header in the same Sunday-first order that lead
     * assumes, and six horizontal rows of seven cells that share the width by weight.
     */
    private void build() {
        LinearLayout column = new LinearLayout(context);
        column.setOrientation(LinearLayout.VERTICAL);
        addView(column, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        monthTitle = new TextView(context);
        monthTitle.setGravity(Gravity.CENTER);
        // The padding is in raw pixels, while setTextSize takes sp.
        monthTitle.setPadding(0, 16, 0, 16);
        monthTitle.setTextSize(16);
        monthTitle.setTextColor(getResources().getColor(R.color.black));
        column.addView(monthTitle);
        weekRow = new LinearLayout(context);
        String[] names = {"\u65e5", "\u4e00", "\u4e8c", "\u4e09", "\u56db", "\u4e94", "\u516d"};
        for (String name : names) {
            TextView week = new TextView(context);
            week.setText(name);
            week.setGravity(Gravity.CENTER);
            week.setTextColor(getResources().getColor(R.color.grey));
            weekRow.addView(week, new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
        column.addView(weekRow);
        LayoutInflater inflater = LayoutInflater.from(context);
        // A fragment set before the first fill supplies both the stats tag and the recorder.
        // Otherwise the tag is ACTIVITY and the recorder is statsRecorder, which may be null.
        String tag = fragment != null ? fragment.getClass().getName() : "ACTIVITY";
        UniqueIdProvider recorder = fragment != null ? fragment : statsRecorder;
        for (int row = 0; row < 6; row++) {
            LinearLayout week = new LinearLayout(context);
            for (int col = 0; col < 7; col++) {
                // Inflating against week without attaching gives the cell layout params from its
                // XML, so its height can be reused below.
                CheckableLayout cell = (CheckableLayout) inflater.inflate(itemLayout, week, false);
                int position = row * 7 + col;
                // The grid index is passed as both position and day; it is not the day of the
                // month.
                cell.setOnClickListener(new CalendarCard$1(this, recorder, tag, position, position));
                week.addView(cell, new LinearLayout.LayoutParams(0, cell.getLayoutParams().height, 1));
                cells.add(cell);
            }
            column.addView(week);
        }
    }

    /**
     * Searches the shared holiday list for an exact match on year, month and day. Null entries are
     * skipped, and null is returned when nothing matches.
     */
    private HolidayResultBean getHoliday(int year, int month, int day) {
        if (HolidayResultBean.getHolidays().size() > 0) {
            for (int i = 0; i < HolidayResultBean.getHolidays().size(); i++) {
                HolidayResultBean result = HolidayResultBean.getHolidays().get(i);
                if (result != null && result.year == year && result.month == month && result.day == day) {
                    return result;
                }
            }
        }
        return null;
    }
}
