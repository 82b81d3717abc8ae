package com.melritix.hotel.widgetForHotel.calendar;

import android.content.Context;
import android.util.AttributeSet;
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

/**
 * One month of day cells; each cell in cells carries its CalendarDay as tag and is drawn through
 * onItemRender.
 */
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
    public ArrayList<CheckableLayout> cells;
    public String selectedDate;
    private String currentDate;

    private String checkStatus;

    public UniqueIdProvider statsRecorder;

    private OnCellItemClickListener onCellItemClick;

    // Render
    public OnItemRenderListener onItemRender;
    private OnItemRenderListener defaultItemRender;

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

    /**
     * Every constructor runs this; onItemRender must stay non-null or refresh fails.
     */
    private void init() {
        dateDisplay = Calendar.getInstance();
        // activity and statsRecorder stay null unless the context is a TTSActivity that also
        // implements UniqueIdProvider.
        if (this.context instanceof TTSActivity) this.activity = (TTSActivity) this.context;
        if (this.activity instanceof UniqueIdProvider) this.statsRecorder = (UniqueIdProvider) this.activity;

        cells = new ArrayList<CheckableLayout>();
        itemLayout = R.layout.calendar_cell;
        defaultItemRender = new CalendarCard$2(this);

        onItemRender = defaultItemRender;
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
    }

    /**
     * Redraws all cells from their tags; the list index is passed as the renderer's third
     * argument.
     */
    public final void refresh() {
        for (int i = 0; i < cells.size(); i++) {
            CheckableLayout subView = cells.get(i);
            CalendarDay model = (CalendarDay) subView.getTag();
            onItemRender.render(subView, model, i);
        }
    }

    /**
     * "start" fills the start fields, "end" the end fields, any other status only records the
     * status. Calendar.MONTH is 0-based, so March gives 2 and is stored as 3.
     */
    public final void setDateRange(String status,String date) {
        checkStatus = status;
        Calendar calendar = Calendar.getInstance();
        try {
            calendar.setTime(new SimpleDateFormat("yyyy-MM-dd").parse(date));
            // A null status throws here and is caught below like a parse error; checkStatus is
            // already set by then.
            if(status.equals("start")){
                //选入住时间
                startYear = calendar.get(Calendar.YEAR);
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
     * Overwrites the start fields, so a later setDateRange("start", ...) replaces them;
     * currentDate changes only after a successful parse.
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
     * Returns the first holiday matching year, month and day, or null; month is compared as given,
     * so callers must use the list's month base.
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
