package com.melritix.trip.tk.adapter;

import a.does.not.Exists0;

import android.content.Context;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.ali.fixHelper;
import com.melritix.trip.tk.bean.line.SeatSelectBean;
import com.melritix.trip.tk.bean.line.SeatSelectedBean;

import java.util.ArrayList;

/**
 * Seat adapter. The column count is passed in together with the seat list.
 */
public final class SeatSelectAdapter extends BaseAdapter {
    /**
     * selectedCount and selectedSeats are public, so outside code can change the selection
     * directly. Keep the two consistent.
     */
    public int selectedCount;
    private Context context;
    private ArrayList<SeatSelectBean> seats;
    private int columns;
    public ArrayList<SeatSelectedBean> selectedSeats;

    static {
        fixHelper.fixfunc(new int[]{11745, 11746, 11747, 11748, 11749, 11750, 11751});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    public SeatSelectAdapter(Context context, ArrayList<SeatSelectBean> seats, int columns) {
    }

    /**
     * Applies styling to seatView for the seat at position.
     */
    private native void styleSeat(TextView seatView, int position);

    /**
     * Public method returning an int for the seat at position.
     */
    public native final int getSeatColor(TextView seatView, int position);

    @Override
    public native final int getCount();

    @Override
    public native final Object getItem(int position);

    @Override
    public native final long getItemId(int position);

    @Override
    public native final View getView(int position, View view, ViewGroup parent);


    static final class SeatHolder {
        SeatSelectAdapter adapter;
        TextView seatView;

        static {
            fixHelper.fixfunc(new int[]{14194, 1});
            if (Build.VERSION.SDK_INT <= 0) {
                Exists0.class.toString();
            }
        }

        SeatHolder() {
        }
    }
}
