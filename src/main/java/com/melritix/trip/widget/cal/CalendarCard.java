/*
 * One month of a date picker: a title and a six-week grid of CheckableLayout cells, built once by
 * bindHost and filled by refresh. The setters for display month, chosen day, enabled dates,
 * pre-sale answer and renderer each call refresh, which makes one DayCell per cell, decides
 * whether the day can be picked, gives it a label and hands it to the custom or default renderer.
 * refresh does nothing before bindHost, so data set earlier is applied by the refresh that ends
 * bindHost. Clicks come back through each cell's CalendarCard$1, which writes the selection fields
 * and calls refresh through the access methods.
 */
package com.melritix.trip.widget.cal;

import a.does.not.Exists0;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ali.fixHelper;
import com.melritix.hybird.R;
import com.melritix.scenery.tkpay.bean.OnePriceCalendar;
import com.melritix.trip.TTSActivity;
import com.melritix.trip.TTSFragment;
import com.melritix.trip.statistics.UniqueIdProvider;
import com.melritix.trip.tk.bean.HolidayResultBean;
import com.melritix.trip.tk.bean.PreSaleBean;
import com.melritix.trip.utils.Constant;
import com.melritix.trip.utils.DateUtil;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/**
 * 日历的卡片，代表一个月的UI
 */
public class CalendarCard extends RelativeLayout {

    /**
     * The chosen day with month 1-12; all 0 until setCurrent or a click sets them, so no cell
     * matches before then.
     */
    public int selectedYear, selectedMonth, selectedDay;
    /**
     * Earliest pickable day, month 1-12, used only while minYear is positive; otherwise today is
     * the minimum. Nothing in this class assigns them.
     */
    public int minYear, minMonth, minDay;

    private Context context;
    private TTSActivity activity;
    private TTSFragment fragment;
    private UniqueIdProvider statsListener;
    private String pageName;
    private TextView titleView;
    /**
     * Layout resource inflated for each cell; 0 means card_item_simple, chosen when bindHost
     * builds the grid.
     */
    private int itemLayout;
    /**
     * defaultItemRender is the CalendarCard$2 made in bindHost; a non-null onItemRender is used in
     * its place.
     */
    private ItemRenderer defaultItemRender, onItemRender;
    private OnCellClickListener onCellItemClick;

    /**
     * Any day of the month to show; refresh works on a clone, so the caller's Calendar is not
     * changed. Null shows the current month.
     */
    private Calendar dateDisplay;
    /**
     * The 42 cells in row-major order, null until bindHost; index i is row i / 7, column i % 7.
     */
    private ArrayList<CheckableLayout> cells;

    /**
     * Holds the six week rows; row r holds cells r * 7 to r * 7 + 6.
     */
    private LinearLayout container;

    /**
     * When non-empty, only the days listed here can be picked, each labelled with its price.
     */
    private List<OnePriceCalendar> enableDates;

    /**
     * Supplies holidays, the last sale day and the appointment days; null leaves only the minimum
     * day as a limit.
     */
    private PreSaleBean preSale;

    /**
     * The chosen day as yyyy-MM-dd, written by setCurrent and by cell clicks.
     */
    private String current;

    static {
        // binds the natively implemented method bodies
        fixHelper.fixfunc(new int[]{25759, 25760, 25761, 25762, 25763, 25764, 25765, 25766, 25767, 25768, 25769, 25770,
                25771, 25772, 25773, 25774, 25775, 25776, 25777});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    /**
     * Lets the click listener set current; returns the stored value.
     */
    static String access$3000(CalendarCard card, String current) {
        card.current = current;
        return current;
    }

    static void access$3200(CalendarCard card) {
        card.refresh();
    }

    /**
     * Gives the click listener the rows so it can find its cell.
     */
    static LinearLayout access$3300(CalendarCard card) {
        return card.container;
    }

    public CalendarCard(Context context) {
        super(context);
        this.context = context;
    }

    public CalendarCard(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    public CalendarCard(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
    }

    /**
     * The holiday of the pre-sale answer on that day (month 1-12), or null.
     */
    private HolidayResultBean getHoliday(int year, int month, int day) {
        // Any failure while reading the holidays (no answer, no list, a date not made of three
        // numeric parts) ends the search with null instead of an exception; later holidays are
        // then not checked.
        try {
            for (PreSaleBean.Detail.Holiday holiday : preSale.getDetail().getHoliday()) {
                String[] parts = holiday.getHOLIDAY_DATE().split("-");
                // Parts are compared as numbers, so 2017-1-5 and 2017-01-05 both match year 2017,
                // month 1, day 5.
                if (Integer.parseInt(parts[0].trim()) == year && Integer.parseInt(parts[1].trim()) == month
                        && Integer.parseInt(parts[2].trim()) == day) {
                    // Only the rule name is carried over.
                    HolidayResultBean result = new HolidayResultBean();
                    result.setHolidayName(holiday.getHOLIDAY_RULE_NAME());
                    return result;
                }
            }
        } catch (Exception e) {
            // No pre-sale answer or no readable holiday list.
        }
        return null;
    }

    /**
     * "2017-1-5" gives "2017-01-05"; null when it is no date.
     */
    private String formatCurrent(String current) {
        Calendar calendar = DateUtil.stringToCalendar(current);
        if (calendar == null) {
            return null;
        }
        // Locale.US keeps the digits ASCII whatever the device locale.
        return String.format(Locale.US, "%04d-%02d-%02d", calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DAY_OF_MONTH));
    }

    /**
     * Fills the cells with the month of dateDisplay, weeks starting on Sunday. A day can be picked
     * when it is listed in enableDates, or, without such a list, when it lies between the minimum
     * day (today when unset) and the last day of the pre-sale period.
     */
    final void refresh() {
        // Before bindHost there is no grid; the data set so far is used by the refresh bindHost
        // ends with.
        if (cells == null) {
            return;
        }
        // Cloned so setting day 1 leaves the caller's Calendar alone.
        Calendar first = dateDisplay != null ? (Calendar) dateDisplay.clone() : Calendar.getInstance();
        first.set(Calendar.DAY_OF_MONTH, 1);
        titleView.setText(first.get(Calendar.YEAR) + "\u5e74" + (first.get(Calendar.MONTH) + 1) + "\u6708");
        // Empty cells before day 1: DAY_OF_WEEK is 1 for Sunday, so a month starting on Wednesday
        // (4) has lead 3 and cell 3 holds day 1.
        int lead = first.get(Calendar.DAY_OF_WEEK) - 1;
        // 28 to 31; cells past this day stay empty.
        int days = first.getActualMaximum(Calendar.DAY_OF_MONTH);
        // Today comes from Constant.NOWTIME when it is non-empty, else the device clock; a value
        // that does not parse also falls back to the clock.
        Calendar today = TextUtils.isEmpty(Constant.NOWTIME) ? Calendar.getInstance()
                : DateUtil.stringToCalendar(Constant.NOWTIME);
        if (today == null) {
            today = Calendar.getInstance();
        }
        // Days are compared as yyyymmdd integers, so key order is date order.
        int todayKey = dayKey(today);
        // A minimum of 2017-03-09 gives key 20170309.
        int minKey = minYear > 0 ? minYear * 10000 + minMonth * 100 + minDay : todayKey;
        // Without a pre-sale answer there is no upper limit.
        int maxKey = Integer.MAX_VALUE;
        if (preSale != null && preSale.getDetail() != null) {
            Calendar max = DateUtil.stringToCalendar(preSale.getDetail().getMaxSellDay());
            if (max != null) {
                // Days bookable ahead of the sale period extend it.
                String appointment = preSale.getDetail().getAppointmentDate();
                if (appointment != null && appointment.matches("\\d+")) {
                    // A last sale day of 2017-03-30 with appointment 5 ends on 2017-04-04;
                    // Calendar.add rolls into the next month. Non-numeric or null appointment
                    // values add nothing.
                    max.add(Calendar.DAY_OF_MONTH, Integer.parseInt(appointment));
                }
                maxKey = dayKey(max);
            }
        }
        for (int i = 0; i < cells.size(); i++) {
            CheckableLayout cell = cells.get(i);
            // With lead 3, cells 0 to 2 give days -2 to 0 and stay empty.
            int day = i - lead + 1;
            DayCell item;
            if (day < 1 || day > days) {
                // Padding cells get a DayCell with null day and date, so the renderer hides them
                // and clicks ignore them.
                item = new DayCell(null);
                cell.setEnabled(false);
            } else {
                item = new DayCell(day);
                Calendar date = (Calendar) first.clone();
                date.set(Calendar.DAY_OF_MONTH, day);
                item.date = date;
                int key = dayKey(date);
                item.today = key == todayKey;
                boolean enabled;
                // A non-empty list decides alone and ignores the minimum and maximum days; a null
                // or empty list uses the range.
                if (enableDates != null && !enableDates.isEmpty()) {
                    enabled = false;
                    for (OnePriceCalendar enableDate : enableDates) {
                        Calendar listed = DateUtil.stringToCalendar(enableDate.getDate());
                        // Each listed date is parsed again for every day; the first match wins.
                        if (listed != null && dayKey(listed) == key) {
                            enabled = true;
                            item.label = enableDate.getCtPrice() == null ? null : "\u00a5" + enableDate.getCtPrice();
                            break;
                        }
                    }
                } else {
                    // Inclusive at both ends: with min 20170309 and max 20170404 both of those
                    // days can be picked.
                    enabled = key >= minKey && key <= maxKey;
                }
                cell.setEnabled(enabled);
                HolidayResultBean holiday = getHoliday(date.get(Calendar.YEAR), date.get(Calendar.MONTH) + 1, day);
                // Label order: a holiday name beats the labels for today, the next day and the day
                // after, and any of these replaces a price.
                if (holiday != null) {
                    item.label = holiday.getHolidayName();
                } else if (item.today) {
                    item.label = "\u4eca\u5929";
                } else if (key == nextKey(today, 1)) {
                    item.label = "\u660e\u5929";
                } else if (key == nextKey(today, 2)) {
                    item.label = "\u540e\u5929";
                }
            }
            // The click listener reads this tag back, so every cell gets one, empty ones included.
            cell.setTag(item);
            (onItemRender != null ? onItemRender : defaultItemRender).render(cell, item, i);
        }
        // A row without a day of this month is hidden.
        for (int row = 0; row < container.getChildCount(); row++) {
            // Row r covers days firstDay to firstDay + 6; with lead 3 and 30 days, row 5 starts at
            // day 33 and is hidden, while row 0 (days -2 to 4) shows.
            int firstDay = row * 7 - lead + 1;
            container.getChildAt(row).setVisibility(firstDay + 6 < 1 || firstDay > days ? View.GONE : View.VISIBLE);
        }
    }

    /**
     * yyyymmdd as one int with month 1-12: 2017-03-09 gives 20170309.
     */
    private static int dayKey(Calendar calendar) {
        return calendar.get(Calendar.YEAR) * 10000 + (calendar.get(Calendar.MONTH) + 1) * 100
                + calendar.get(Calendar.DAY_OF_MONTH);
    }

    /**
     * Works on a clone so today stays unchanged; add rolls over month and year ends, so 2017-12-31
     * plus 1 gives 20180101.
     */
    private static int nextKey(Calendar calendar, int days) {
        Calendar next = (Calendar) calendar.clone();
        next.add(Calendar.DAY_OF_MONTH, days);
        return dayKey(next);
    }

    /**
     * Binds the screen or fragment that holds the card (clicks are recorded for it) and builds the
     * grid of six weeks once.
     */
    public final void bindHost(Object host, String pageName) {
        // The host is kept as a fragment or an activity, and also as the click-record provider
        // when it is one.
        if (host instanceof TTSFragment) {
            fragment = (TTSFragment) host;
        } else if (host instanceof TTSActivity) {
            activity = (TTSActivity) host;
        }
        if (host instanceof UniqueIdProvider) {
            statsListener = (UniqueIdProvider) host;
        }
        this.pageName = pageName;
        // Only the first call builds the grid; later calls rebind host and page name, but the cell
        // listeners keep the provider and page name of the first call.
        if (cells != null) {
            return;
        }
        if (itemLayout == 0) {
            itemLayout = R.layout.card_item_simple;
        }
        LayoutInflater inflater = LayoutInflater.from(context);
        // Attached to this card, so the title and day container can be found by id below.
        inflater.inflate(R.layout.card_calendar, this, true);
        titleView = (TextView) findViewById(R.id.tv_card_title);
        container = (LinearLayout) findViewById(R.id.layout_card_days);
        cells = new ArrayList<CheckableLayout>();
        for (int row = 0; row < 6; row++) {
            LinearLayout week = new LinearLayout(context);
            week.setOrientation(LinearLayout.HORIZONTAL);
            for (int column = 0; column < 7; column++) {
                // Inflated with the row as parent but not attached; width 0 and weight 1 share the
                // row equally among seven cells, and the inflated height holds until onLayout
                // makes cells square.
                CheckableLayout cell = (CheckableLayout) inflater.inflate(itemLayout, week, false);
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, cell.getLayoutParams().height, 1);
                cell.setOnClickListener(new CalendarCard$1(this, statsListener, pageName, row, column));
                week.addView(cell, params);
                cells.add(cell);
            }
            container.addView(week);
        }
        // Must exist before the refresh below, which uses it when no custom renderer is set.
        defaultItemRender = new CalendarCard$2(this);
        refresh();
    }

    public Calendar getDateDisplay() {
        return dateDisplay;
    }

    public int getItemLayout() {
        return itemLayout;
    }

    public OnCellClickListener getOnCellItemClick() {
        return onCellItemClick;
    }

    public ItemRenderer getOnItemRender() {
        return onItemRender;
    }

    /**
     * Cells are made square: a 700 px wide card gives 100 px high cells, from the next layout on.
     */
    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        if (changed && cells != null && !cells.isEmpty()) {
            // Integer division drops the remainder, so 703 px also gives 100.
            int cellWidth = (r - l) / 7;
            for (CheckableLayout cell : cells) {
                cell.getLayoutParams().height = cellWidth;
            }
        }
    }

    /**
     * The chosen day, "yyyy-MM-dd"; it shows checked.
     */
    public void setCurrent(String current) {
        // The selection fields change only when the reformatted value parses back to a date;
        // otherwise the previous day stays checked.
        this.current = formatCurrent(current);
        Calendar calendar = DateUtil.stringToCalendar(this.current);
        if (calendar != null) {
            selectedYear = calendar.get(Calendar.YEAR);
            selectedMonth = calendar.get(Calendar.MONTH) + 1;
            selectedDay = calendar.get(Calendar.DAY_OF_MONTH);
        }
        refresh();
    }

    public void setDateDisplay(Calendar dateDisplay) {
        this.dateDisplay = dateDisplay;
        refresh();
    }

    public void setEnableDate(List<OnePriceCalendar> enableDates) {
        this.enableDates = enableDates;
        refresh();
    }

    /**
     * Takes effect for a grid built afterwards by bindHost.
     */
    public void setItemLayout(int itemLayout) {
        this.itemLayout = itemLayout;
    }

    public void setOnCellItemClick(OnCellClickListener onCellItemClick) {
        // No refresh; the click listener reads it at click time.
        this.onCellItemClick = onCellItemClick;
    }

    public void setOnItemRender(ItemRenderer onItemRender) {
        this.onItemRender = onItemRender;
        refresh();
    }

    public void setPreSale(PreSaleBean preSale) {
        this.preSale = preSale;
        refresh();
    }
}
