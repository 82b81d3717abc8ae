/*
 * Renders one month of a calendar into a prepared list of CheckableLayout cells, seven per row.
 * fillDays walks the cells in order: greyed days from the previous month, every day of the
 * displayed month, greyed days from the next month, and finally hides the unused cells. A day of
 * the month is selectable if it appears in enableDates when that list is non-empty, and otherwise
 * if it lies within the start/end year-month-day fields. Selectable days are restyled in turn for
 * weekends, the next three days, holidays taken from preSale, and the current selection, with each
 * later style overriding the earlier ones. onLayout sizes every cell's height to one seventh of
 * the card width.
 */
package com.melritix.ct_trip.widget.cal;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.melritix.ct_trip.EnableDate;
import com.melritix.ct_trip.tk.bean.HolidayResultBean;
import com.melritix.ct_trip.tk.bean.PreSaleBean;
import com.melritix.ct_trip.utils.Constant;
import com.melritix.ct_trip.utils.DateUtil;
import com.melritix.hybird.R;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * 布局: 7*6
 */
public class CalendarCard extends RelativeLayout {
    public TextView titleView;
    public LinearLayout container;
    public Calendar dateDisplay;
    /**
     * fillDays indexes this list without bounds checks, so it must hold at least as many cells as
     * leading, month and trailing days together.
     */
    public ArrayList<CheckableLayout> cells = new ArrayList<>();
    public int itemLayout = R.layout.card_item_simple;
    /**
     * Used whenever onItemRender is null; at least one of the two must be set before fillDays
     * runs.
     */
    public CalendarCellRenderer defaultRenderer;
    /**
     * These six fields give the selectable range when enableDates is empty. Months are one-based,
     * and a zero in any of them makes every day unselectable.
     */
    public int startYear;
    public int endYear;
    public int startMonth;
    public int endMonth;
    public int startDay;
    public int endDay;
    private CalendarCellRenderer onItemRender;
    private OnCellItemClickListener onCellItemClick;
    private List<EnableDate> enableDates;
    private PreSaleBean preSale;
    /**
     * Must be three dash-separated integers (year, one-based month, day) before fillDays reaches a
     * selectable day, since that path parses it without a null check.
     */
    String current;
    private Context context;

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

    public void setEnableDate(List<EnableDate> enableDates) {
        this.enableDates = enableDates;
    }

    public void setPreSale(PreSaleBean preSale) {
        this.preSale = preSale;
    }

    public void setCurrent(String current) {
        this.current = current;
    }

    public final void fillDays() {
        Integer index = 0;
        // The clone keeps dateDisplay unchanged; with no dateDisplay the current month is shown.
        Calendar firstOfMonth = dateDisplay != null ? (Calendar) dateDisplay.clone() : Calendar.getInstance();
        firstOfMonth.set(Calendar.DAY_OF_MONTH, 1);
        int dayOfWeek = firstOfMonth.get(Calendar.DAY_OF_WEEK);
        // DAY_OF_WEEK runs from Sunday = 1, so daySpan is the number of leading cells in a
        // Sunday-first week. For example, a month starting on Wednesday (4) gives 3, and if the
        // previous month has 31 days, lastCal starts at 31 - 3 + 1 = 29 and fills 29, 30, 31. A
        // Sunday start gives 0 and the loop is skipped.
        int daySpan = dayOfWeek - 1;
        // 上个月补充项
        if (daySpan >= 0) {
            Calendar lastCal = (Calendar) firstOfMonth.clone();
            lastCal.add(Calendar.MONTH, -1);
            int maxday = lastCal.getActualMaximum(Calendar.DAY_OF_MONTH);
            lastCal.set(Calendar.DAY_OF_MONTH, maxday - daySpan + 1);
            for (int i = 0; i < daySpan; i++) {
                CheckableLayout item = cells.get(index);
                CellData data = new CellData(lastCal.get(Calendar.DAY_OF_MONTH));
                data.inMonth = false;
                item.setTag(data);
                item.setEnabled(false);
                CalendarCellRenderer renderer = onItemRender == null ? defaultRenderer
                        : onItemRender;
                renderer.render(item, (CellData) item.getTag(), 2);
                index++;
                lastCal.add(Calendar.DAY_OF_MONTH, 1);
            }
        }

        int currDay = firstOfMonth.get(Calendar.DAY_OF_MONTH);
        //获取当前MOUTH的天数
        firstOfMonth.set(Calendar.DAY_OF_MONTH, firstOfMonth.getActualMaximum(Calendar.DAY_OF_MONTH));
        int mx = firstOfMonth.get(Calendar.DAY_OF_MONTH) + 1;
        for (; currDay < mx; currDay++) {
            // Setting day currDay - 1 on the running calendar and adding one on the clone yields
            // day currDay. For day 1 this passes through day 0, which a lenient Calendar reads as
            // the last day of the previous month.
            firstOfMonth.set(Calendar.DAY_OF_MONTH, currDay - 1);
            Calendar curCal = (Calendar) firstOfMonth.clone();
            curCal.add(Calendar.DAY_OF_MONTH, 1);
            CheckableLayout item = cells.get(index);
            CellData data = new CellData(currDay);
            data.inMonth = true;
            data.date = curCal;
            item.setTag(data);
            int year = curCal.get(Calendar.YEAR);
            int month = curCal.get(Calendar.MONTH) + 1;
            int day = curCal.get(Calendar.DAY_OF_MONTH);
            //判定日历格子是否在可选范围内
            item.setEnabled(isDateEnabled(year, month, day));
            if (isDateEnabled(year, month, day)) {
                item.applyChildStyle("", R.color.black, R.color.white);
                CellData data2 = new CellData(currDay);
                data2.inMonth = true;
                data2.date = curCal;
                //设置该格子对应的日期在enableDates中对应的信息
                String stringDate = DateUtil.calendarToString(curCal);
                // The first enableDates entry whose date compares equal supplies the label; with
                // no match, or an empty or null list, the label stays null.
                if (null != enableDates && enableDates.size() != 0) {
                    for (int i = 0; i < enableDates.size(); i++) {
                        Calendar calendar1 = DateUtil.stringToCalendar(stringDate);
                        Calendar calendar2 = DateUtil.stringToCalendar(enableDates.get(i).date);
                        if (calendar1.compareTo(calendar2) == 0) {
                            data2.label = (enableDates.get(i).label);
                            break;
                        } else {
                            data2.label = (null);
                        }
                    }
                } else {
                    data2.label = (null);
                }
                item.setTag(data2);
            } else {
                //未包含日期则设置为灰色字体
                item.applyChildStyle("", R.color.hint_text, R.color.white);
            }
            item.setVisibility(View.VISIBLE);
            CalendarCellRenderer renderer = onItemRender == null ? defaultRenderer
                    : onItemRender;
            // The renderer gets mode 1 for days in the month and 2 for padding days. It runs
            // before the style overrides below, so those applyChildStyle calls land on top of its
            // output.
            renderer.render(item, (CellData) item.getTag(), 1);

            index++;

            //可以选择日期项的渲染
            if (isDateEnabled(year, month, day)) {
                //把周六 周日的日期 设置为橘色
                Calendar ca = Calendar.getInstance();
                // ca keeps the current time of day, which does not affect DAY_OF_WEEK; 1 and 7 are
                // Sunday and Saturday.
                ca.set(year, month - 1, day);
                boolean is = 1 == ca.get(Calendar.DAY_OF_WEEK) || 7 == ca.get(Calendar.DAY_OF_WEEK);
                if (is) {
                    item.applyChildStyle("", R.color.orange_main, R.color.white);
                }
                //把今天、明天、后天的日期 提示出来并橘色字体显示
                Calendar today = Calendar.getInstance();
                // A non-empty Constant.NOWTIME replaces the device clock as "today"; NEXTTIME and
                // NEXTNEXTTIME do the same for the next two days below.
                if (Constant.NOWTIME == null || "".equals(Constant.NOWTIME)) {

                } else {
                    today = DateUtil.stringToCalendar(Constant.NOWTIME);
                }
                if (today.get(Calendar.YEAR) == year &&
                        today.get(Calendar.MONTH) == month - 1 &&
                        today.get(Calendar.DAY_OF_MONTH) == day) {
                    // Only one of the three labels can apply because of the nested else branches;
                    // a later holiday label still overwrites it.
                    item.applyChildStyle("今天", R.color.orange_main, 0);
                } else {
                    Calendar tomorrow = Calendar.getInstance();
                    tomorrow.add(Calendar.DAY_OF_MONTH, 1);
                    if (Constant.NEXTTIME == null || "".equals(Constant.NEXTTIME)) {

                    } else {
                        tomorrow = DateUtil.stringToCalendar(Constant.NEXTTIME);
                    }
                    if (tomorrow.get(Calendar.YEAR) == year &&
                            tomorrow.get(Calendar.MONTH) == month - 1 &&
                            tomorrow.get(Calendar.DAY_OF_MONTH) == day) {

                        item.applyChildStyle("明天", R.color.orange_main, 0);
                    } else {
                        Calendar nextTomorrow = Calendar.getInstance();
                        nextTomorrow.add(Calendar.DAY_OF_MONTH, 2);
                        if (Constant.NEXTNEXTTIME == null || "".equals(Constant.NEXTNEXTTIME)) {

                        } else {
                            nextTomorrow = DateUtil.stringToCalendar(Constant.NEXTNEXTTIME);
                        }
                        if (nextTomorrow.get(Calendar.YEAR) == year &&
                                nextTomorrow.get(Calendar.MONTH) == month - 1 &&
                                nextTomorrow.get(Calendar.DAY_OF_MONTH) == day) {
                            item.applyChildStyle("后天", R.color.orange_main, 0);
                        }
                    }
                }
                //节日日期 设置为蓝色字体
                if (null != findHoliday(year, month, day)) {
                    // findHoliday is called twice here, once to test and once to read the name.
                    // Holidays on unselectable days use the hint colour instead.
                    item.applyChildStyle(findHoliday(year, month, day).getHolidayName(), R.color.blue_text, 0);
                }
                // current is re-parsed for every selectable day; comparing one-based months
                // matches the month variable above.
                int currentYear = Integer.parseInt(current.split("-")[0].trim());
                int currentMonth = Integer.parseInt(current.split("-")[1].trim());
                int currentDay = Integer.parseInt(current.split("-")[2].trim());
                //选中的日期
                if (year == currentYear && month == currentMonth && day == currentDay) {
                    // The selected date is styled last so that it wins over the weekend, the
                    // relative-day labels and any holiday.
                    item.applyChildStyle("", R.color.white, Color.WHITE);
                }
            } else {
                if (null != findHoliday(year, month, day)) {
                    item.applyChildStyle(findHoliday(year, month, day).getHolidayName(), R.color.hint_text, 0);
                }
            }
        }

        Calendar lastOfMonth = dateDisplay != null ? (Calendar) dateDisplay
                .clone() : Calendar.getInstance();
        lastOfMonth.set(Calendar.DAY_OF_MONTH, lastOfMonth.getActualMaximum(Calendar.DAY_OF_MONTH));
        // daySpan counts the cells needed to finish the last week. A month ending on Thursday (5)
        // gives 7 - 5 = 2 cells numbered 1 and 2, and a month ending on Saturday (7) gives 0, so
        // nothing is added.
        daySpan = 7 - lastOfMonth.get(Calendar.DAY_OF_WEEK);
        // 下个月补充项
        if (daySpan < 7 && daySpan > 0) {
            for (int i = 0; i < daySpan; i++) {
                CheckableLayout item = cells.get(index);
                CellData data = new CellData(i + 1);
                data.inMonth = false;
                item.setTag(data);
                item.setEnabled(false);
                item.setVisibility(View.VISIBLE);
                CalendarCellRenderer renderer = onItemRender == null ? defaultRenderer
                        : onItemRender;
                //TODO 绘制每个日历格子
                renderer.render(item, (CellData) item.getTag(), 2);
                index++;
            }
        }

        // Cells beyond those filled are set to GONE. With 42 cells and a month that fills exactly
        // five rows, the last 7 are hidden, so a card reused for another month shows no stale
        // days.
        if (index < cells.size()) {
            for (int i = index; i < cells.size(); i++) {
                cells.get(i).setVisibility(View.GONE);
            }
        }
    }

    /**
     * 判断当前 日期 是否 在 允许显示的范围类
     */
    private boolean isDateEnabled(int year, int month, int day) {
        // An empty or null enableDates switches the test to the start/end range; otherwise only
        // listed dates are selectable.
        if (enableDates == null || enableDates.size() <= 0) {
            if (startYear == 0 || endYear == 0 || startMonth == 0 || endMonth == 0 || startDay == 0 || endDay == 0) {
                return false;
            }
            month -= 1;
            int tempStartMonth = startMonth - 1;
            int tempEndMonth = endMonth - 1;
            Calendar calendar = Calendar.getInstance();
            calendar.set(year, month, day);
            Calendar calendarSatrt = Calendar.getInstance();
            calendarSatrt.set(startYear, tempStartMonth, startDay);
            Calendar calendarEnd = Calendar.getInstance();
            calendarEnd.set(endYear, tempEndMonth, endDay);
            // All three calendars come from Calendar.getInstance and keep slightly different times
            // of day, so the strict after/before test can miss the boundary days. The two Y/M/D
            // equality checks below add them explicitly. For a range from the 10th to the 20th,
            // the 15th passes the first test, while the 10th and the 20th pass the equality
            // checks.
            if (calendar.after(calendarSatrt) && calendar.before(calendarEnd)) {
                return true;
            }
            if (calendarSatrt.get(Calendar.YEAR) == year && calendarSatrt.get(Calendar.MONTH) == month && calendarSatrt.get(Calendar.DATE) == day) {
                return true;
            }
            if (calendarEnd.get(Calendar.YEAR) == year && calendarEnd.get(Calendar.MONTH) == month && calendarEnd.get(Calendar.DATE) == day) {
                return true;
            }
            return false;
        }

        // The month here is still one-based, and the date is rebuilt as a "year-month-day" string.
        // A match needs compareTo to report equal instants against an enableDates entry parsed the
        // same way.
        Calendar calendar = DateUtil.stringToCalendar(year + "-" + month + "-" + day);
        for (int i = 0; i < enableDates.size(); i++) {
            Calendar calendar2 = DateUtil.stringToCalendar(enableDates.get(i).date);
            if (calendar.compareTo(calendar2) == 0) {
                return true;
            }
        }
        return false;
    }

    private HolidayResultBean findHoliday(int currentYear, int currentMonth, int currentDay) {
        HolidayResultBean holidayResultBean = null;
        List<PreSaleBean.Detail.Holiday> holidayList;
        int index = 0;
        try {
            // A null preSale, missing detail or holiday list, or an unparsable HOLIDAY_DATE lands
            // in the catch block and yields null. The first holiday whose dash-separated date
            // matches wins.
            holidayList = preSale.getDetail().getHoliday();
            for (; index < holidayList.size(); index++) {
                int year = Integer.parseInt(holidayList.get(index).getHOLIDAY_DATE().split("-")[0]);
                int month = Integer.parseInt(holidayList.get(index).getHOLIDAY_DATE().split("-")[1]);
                int day = Integer.parseInt(holidayList.get(index).getHOLIDAY_DATE().split("-")[2]);
                if (currentYear == year && currentMonth == month && currentDay == day) {
                    holidayResultBean = new HolidayResultBean();
                    holidayResultBean.setHolidayName(holidayList.get(index).getHOLIDAY_RULE_NAME());
                    break;
                }
            }
        } catch (Exception e) {
            return null;
        }
        if (holidayResultBean == null) {
            return null;
        }
        try {
            // Fields 1 to 4 of the semicolon-separated style string become R, G, B and bold, and
            // field 0 is skipped. If parsing fails, the setters already called keep their values
            // and the holiday is still returned with its name.
            holidayResultBean.setR(Integer.parseInt(holidayList.get(index).getIOS_SHOW_STYLE().split(";")[1]));
            holidayResultBean.setG(Integer.parseInt(holidayList.get(index).getIOS_SHOW_STYLE().split(";")[2]));
            holidayResultBean.setB(Integer.parseInt(holidayList.get(index).getIOS_SHOW_STYLE().split(";")[3]));
            holidayResultBean.setBold(Integer.parseInt(holidayList.get(index).getIOS_SHOW_STYLE().split(";")[4]));
        } catch (Exception e) {
        }
        return holidayResultBean;
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        if (changed && cells.size() > 0) {
            int w = r - l;
            // Each cell's height equals one seventh of the width, making the cells roughly square.
            // A 700-pixel-wide card gives 100-pixel-tall cells; this is done only when the layout
            // changed.
            int cellw = w / 7;
            for (CheckableLayout item : cells) {
                item.getLayoutParams().height = cellw;
            }
        }
    }

    public int getItemLayout() {
        return itemLayout;
    }

    public void setItemLayout(int itemLayout) {
        this.itemLayout = itemLayout;
    }

    public CalendarCellRenderer getOnItemRender() {
        return onItemRender;
    }

    public void setOnItemRender(CalendarCellRenderer onItemRender) {
        this.onItemRender = onItemRender;
    }

    public Calendar getDateDisplay() {
        return dateDisplay;
    }

    public void setDateDisplay(Calendar dateDisplay) {
        this.dateDisplay = dateDisplay;
    }

    public OnCellItemClickListener getOnCellItemClick() {
        return onCellItemClick;
    }

    public void setOnCellItemClick(OnCellItemClickListener onCellItemClick) {
        this.onCellItemClick = onCellItemClick;
    }
}
