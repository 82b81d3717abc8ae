package com.melritix.trip.widget.cal;

import a.does.not.Exists0;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ali.fixHelper;
import com.melritix.scenery.tkpay.bean.OnePriceCalendar;
import com.melritix.trip.TTSActivity;
import com.melritix.trip.TTSFragment;
import com.melritix.trip.statistics.UniqueIdProvider;
import com.melritix.trip.tk.bean.HolidayResultBean;
import com.melritix.trip.tk.bean.PreSaleBean;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * 日历的卡片，代表一个月的UI
 */
public class CalendarCard extends RelativeLayout {

    /**
     * The selection and minimum date parts are plain public ints that stay 0 until assigned.
     * Nothing here keeps the selection at or after the minimum.
     */
    public int selectedYear, selectedMonth, selectedDay;
    public int minYear, minMonth, minDay;

    private Context context;
    private TTSActivity activity;
    private TTSFragment fragment;
    private UniqueIdProvider statsListener;
    private String pageName;
    private TextView titleView;
    private int itemLayout;
    private ItemRenderer defaultItemRender, onItemRender;
    private OnCellClickListener onCellItemClick;

    /**
     * dateDisplay stays null until setDateDisplay is called.
     */
    private Calendar dateDisplay;
    private ArrayList<CheckableLayout> cells;

    private LinearLayout container;

    private List<OnePriceCalendar> enableDates;

    private PreSaleBean preSale;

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
     * Stores current on the card and returns the same string, so a caller can assign it and use it
     * in one expression.
     */
    static String access$3000(CalendarCard card, String current) {
        card.current = current;
        return current;
    }

    /**
     * Lets code outside this class run the package-private refresh.
     */
    static void access$3200(CalendarCard card) {
        card.refresh();
    }

    /**
     * Exposes the private container layout to other classes in this package.
     */
    static LinearLayout access$3300(CalendarCard card) {
        return card.container;
    }

    /**
     * Each constructor only stores the context. Host, page name, listeners and renderers stay null
     * until bindHost or their setters run.
     */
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

    private native HolidayResultBean getHoliday(int year, int month, int day);

    private native String formatCurrent(String current);

    final native void refresh();

    public final native void bindHost(Object host, String pageName);

    public native Calendar getDateDisplay();

    public native int getItemLayout();

    public native OnCellClickListener getOnCellItemClick();

    public native ItemRenderer getOnItemRender();

    @Override
    protected native void onLayout(boolean changed, int l, int t, int r, int b);

    public native void setCurrent(String current);

    public native void setDateDisplay(Calendar dateDisplay);

    public native void setEnableDate(List<OnePriceCalendar> enableDates);

    public native void setItemLayout(int itemLayout);

    public native void setOnCellItemClick(OnCellClickListener onCellItemClick);

    public native void setOnItemRender(ItemRenderer onItemRender);

    public native void setPreSale(PreSaleBean preSale);
}
