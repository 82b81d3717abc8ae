package com.melritix.trip.tk.adapter;

import a.does.not.Exists0;

import android.content.Context;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ali.fixHelper;
import com.melritix.trip.statistics.adapter.StatisticsListAdapter;
import com.melritix.trip.tk.bean.CityBean;
import com.melritix.trip.tk.bean.line.LineTotalTimeTableBean;

import java.util.List;

/**
 * Adapter over timetable plans between fromCity and toCity. listener is package-visible so the row
 * click handlers can reach it.
 */
public final class LineTimeTableAdapter extends StatisticsListAdapter {
    TimeTableClickListener listener;
    private List<LineTotalTimeTableBean.Detail.PlanList> planList;
    private CityBean fromCity;
    private CityBean toCity;
    private boolean showTransfer;
    private boolean showPrice;

    static {
        fixHelper.fixfunc(new int[]{12363, 12364, 12365, 12366, 12367});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    /**
     * contextObject and itemId are passed to StatisticsListAdapter. context is a separate argument
     * that is not handed to the superclass.
     */
    public LineTimeTableAdapter(Object contextObject, String itemId, Context context,
                                List<LineTotalTimeTableBean.Detail.PlanList> planList, CityBean fromCity, CityBean toCity) {
        super(contextObject, itemId);

    }
    @Override
    public final native int getCount();
    @Override
    public final native Object getItem(int position);
    @Override
    public final native long getItemId(int position);
    @Override
    public final native View getView(int position, View convertView, ViewGroup parent);

    /**
     * Per-row cache of the time, duration, stop, price, arrow and select-button views.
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
     * Receives the row position and the plan shown in that row.
     */
    public interface TimeTableClickListener {
        void listItemClick(int position, LineTotalTimeTableBean.Detail.PlanList planList);
    }
}
