/*
 * Draws a seat map grid in which each cell shows a seat number coloured by its state. Sold seats,
 * with state "1", get seat_sold with grey text. Seats whose grid position appears in selectedSeats
 * get orange_main_v2, and the rest are white. selectedSeats is a public list that callers change
 * directly, and it is only read when a cell is bound. Callers must therefore call
 * notifyDataSetChanged after changing it for the colours to update.
 */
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
import android.view.LayoutInflater;
import com.melritix.hybird.R;

public final class SeatSelectAdapter extends BaseAdapter {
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
        this.context = context;
        this.seats = seats;
        this.columns = columns;
        // Starts empty, so getSeatColor can loop over it before any seat is chosen.
        this.selectedSeats = new ArrayList<SeatSelectedBean>();
    }

    /**
     * Binds one cell: its number, its background from getSeatColor, and a text colour that depends
     * only on whether the seat is sold.
     */
    private void styleSeat(TextView seatView, int position) {
        seatView.setText(seats.get(position).getSeatNum());
        seatView.setBackgroundColor(getSeatColor(seatView, position));
        // A chosen seat keeps black text on its orange background; only state "1" turns the text
        // grey.
        seatView.setTextColor(context.getResources().getColor("1".equals(seats.get(position).getSeatState())
                ? R.color.gray_main_v2 : R.color.black_text_v2));
    }

    /**
     * The seatView argument is not read, so the result depends on position alone. Sold is checked
     * first and wins even if that position also sits in selectedSeats, and the search is linear in
     * the number of chosen seats.
     */
    public final int getSeatColor(TextView seatView, int position) {
        // sold seats are grey, chosen ones orange, free ones white
        if ("1".equals(seats.get(position).getSeatState())) {
            return context.getResources().getColor(R.color.seat_sold);
        }
        for (SeatSelectedBean selected : selectedSeats) {
            // The match uses SeatSelectedBean.getPosition, the grid index, not the seat number; a
            // bean with position 5 colours cell 5.
            if (selected.getPosition() == position) {
                return context.getResources().getColor(R.color.orange_main_v2);
            }
        }
        return context.getResources().getColor(R.color.white);
    }

    @Override
    public final int getCount() {
        return seats == null ? 0 : seats.size();
    }

    @Override
    public final Object getItem(int position) {
        return seats.get(position);
    }

    @Override
    public final long getItemId(int position) {
        return position;
    }

    @Override
    public final View getView(int position, View view, ViewGroup parent) {
        // one seat of the grid, columns seats a row
        SeatHolder holder;
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.item_seat, parent, false);
            holder = new SeatHolder();
            holder.adapter = this;
            holder.seatView = (TextView) view.findViewById(R.id.tv_seat);
            view.setTag(holder);
        } else {
            holder = (SeatHolder) view.getTag();
        }
        // Every bind restyles the cell fully, so a recycled view never keeps another seat's number
        // or colours.
        styleSeat(holder.seatView, position);
        return view;
    }


    /**
     * Holds a cell's TextView in its tag, plus the owning adapter.
     */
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
