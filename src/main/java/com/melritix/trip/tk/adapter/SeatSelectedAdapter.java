/*
 * Shows the chosen seats as tappable chips, built on StatisticsListAdapter. Each chip's text is
 * the seat number followed by a fixed suffix. A tap makes SeatSelectedAdapter$1 report the
 * remaining seat numbers to the public SeatChangeListener, and the list itself is changed only by
 * whoever owns it.
 */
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
import android.view.LayoutInflater;
import com.melritix.hybird.R;

public final class SeatSelectedAdapter extends StatisticsListAdapter {

    /**
     * Held by reference from the constructor; null gives no chips.
     */
    private ArrayList<SeatSelectedBean> selectedSeats;
    /**
     * Public and assigned by the caller; until it is set, taps report nothing.
     */
    public SeatChangeListener listener;

    static {
        fixHelper.fixfunc(new int[]{11556, 11557, 11558, 11559, 11560});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    /**
     * Static accessor the listener class uses to reach the seat-change listener.
     */
    static SeatChangeListener access$3000(SeatSelectedAdapter adapter) {
        return adapter.listener;
    }

    public SeatSelectedAdapter(Object clickDataSource, String viewFrom, ArrayList<SeatSelectedBean> selectedSeats) {
        super(clickDataSource, viewFrom);
        this.selectedSeats = selectedSeats;
    }

    @Override
    public final int getCount() {
        return selectedSeats == null ? 0 : selectedSeats.size();
    }

    @Override
    public final Object getItem(int position) {
        return selectedSeats.get(position);
    }

    @Override
    public final long getItemId(int position) {
        return position;
    }

    @Override
    public final View getView(int position, View view, ViewGroup parent) {
        // a chosen seat; a tap gives it back
        SeatItemHolder holder;
        if (view == null) {
            // Inflated against the parent with attachToRoot false, so the chip keeps its XML
            // layout params.
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_seat_selected, parent, false);
            holder = new SeatItemHolder();
            holder.adapter = this;
            holder.textView = (TextView) view.findViewById(R.id.tv_seat_selected);
            view.setTag(holder);
        } else {
            holder = (SeatItemHolder) view.getTag();
        }
        holder.textView.setText(selectedSeats.get(position).getSeatNum() + "\u53f7 \u00d7");
        // A new listener on each bind carries the current position, so a recycled chip reports the
        // right seat.
        holder.textView.setOnClickListener(new SeatSelectedAdapter$1(this, getOwnUniqueId(), getViewFrom(), position, parent));
        return view;
    }


    public interface SeatChangeListener {
        /**
         * Receives the remaining seat numbers joined by commas, or an empty string when the last
         * seat is removed.
         */
        void onSelectionChanged(String seatNos);
    }

    /**
     * The chip's TextView, kept in its tag with a reference to the adapter.
     */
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
