package com.melritix.trip.tk.adapter;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ali.fixHelper;
import com.melritix.trip.statistics.adapter.StatisticsListAdapter;
import com.melritix.trip.tk.bean.line.SeatSelectedBean;

import java.util.ArrayList;

/**
 * Lists the selected seats and reports changes through SeatChangeListener.
 */
public final class SeatSelectedAdapter extends StatisticsListAdapter {

    private ArrayList<SeatSelectedBean> selectedSeats;
    /**
     * Public, so callers set it directly. access$3000 reads it for the nested click listener.
     */
    public SeatChangeListener listener;

    static {
        fixHelper.fixfunc(new int[]{11556, 11557, 11558, 11559, 11560});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    static SeatChangeListener access$3000(SeatSelectedAdapter adapter) {
        return adapter.listener;
    }

    public SeatSelectedAdapter(Object speedMark, String tagId, ArrayList<SeatSelectedBean> selectedSeats) {
        super(speedMark, tagId);
        this.selectedSeats = selectedSeats;
    }

    @Override
    public native final int getCount();

    @Override
    public native final Object getItem(int position);

    @Override
    public native final long getItemId(int position);

    @Override
    public native final View getView(int position, View view, ViewGroup parent);


    public interface SeatChangeListener {
        /**
         * Receives the seat numbers as one String.
         */
        void onSelectionChanged(String seatNos);
    }

    static final class SeatItemHolder {
        SeatSelectedAdapter adapter;
        TextView textView;

        static {
            fixHelper.fixfunc(new int[]{12569, 1});
            if (Build.VERSION.SDK_INT <= 0) {
                Exists0.class.toString();
            }
        }

        SeatItemHolder() {
        }
    }
}
