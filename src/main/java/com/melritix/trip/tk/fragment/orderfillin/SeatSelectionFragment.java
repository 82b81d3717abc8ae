/*
 * Opens SeatSelectionActivity with a seat count capped by the passengers of the PassengerFragment
 * found under tag "tag_passenger". When the host passes the request code 52 result to
 * onActivityResult, the chosen seat numbers are shown. selectedSeats keeps the last choice and is
 * sent back to the next opening.
 */
package com.melritix.trip.tk.fragment.orderfillin;

import a.does.not.Exists0;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ali.fixHelper;
import com.melritix.trip.TTSFragment;
import com.melritix.trip.tk.bean.line.SeatSelectedBean;

import java.util.ArrayList;
import android.app.Activity;
import com.melritix.hybird.R;
import com.melritix.trip.tk.activity.SeatSelectionActivity;

/**
 * Fragment for choosing seats: the row opens the seat grid, and the seats chosen are shown here.
 */
public class SeatSelectionFragment extends TTSFragment {

    /**
     * 0 or less means the only cap is the passenger count.
     */
    private int maxSeats;
    private ArrayList<SeatSelectedBean> selectedSeats;

    private TextView titleView;
    private TextView countView;

    private int seatCount;

    static {
        // Registers the bodies of the native methods
        fixHelper.fixfunc(new int[]{17008, 17009, 17010, 17011, 17012});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // the station sells chosen seats: its seat grid, and how many one order may take
        maxSeats = getArguments().getInt("maxSeats");
        selectedSeats = new ArrayList<SeatSelectedBean>();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_seat_selection, container, false);
        titleView = (TextView) root.findViewById(R.id.tv_seat_title);
        countView = (TextView) root.findViewById(R.id.tv_seat_chosen);
        // The whole root view is the tap target.
        root.setOnClickListener(this);
        titleView.setText("\u5728\u7ebf\u9009\u5ea7");
        countView.setText("\u53ef\u9009\u5ea7\u4f4d\uff0c\u4e0d\u9009\u5219\u7531\u8f66\u7ad9\u5206\u914d");
        return root;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != 52) {
            return;
        }
        // the seats chosen; none (a cancel without data, or new passengers) leaves them to the station
        if (resultCode == Activity.RESULT_OK && data != null && data.getSerializableExtra("seatSelected") != null) {
            selectedSeats = (ArrayList<SeatSelectedBean>) data.getSerializableExtra("seatSelected");
        } else if (data == null) {
            selectedSeats = new ArrayList<SeatSelectedBean>();
        }
        seatCount = selectedSeats.size();
        if (countView == null) {
            return;
        }
        // No seats brings back the fixed default text.
        if (seatCount == 0) {
            countView.setText("\u53ef\u9009\u5ea7\u4f4d\uff0c\u4e0d\u9009\u5219\u7531\u8f66\u7ad9\u5206\u914d");
        } else {
            StringBuilder seats = new StringBuilder("\u5df2\u9009");
            for (SeatSelectedBean seat : selectedSeats) {
                // Each seat number follows a space and is given a fixed suffix.
                seats.append(" ").append(seat.getSeatNum()).append("\u53f7");
            }
            countView.setText(seats);
        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // one seat for each passenger of the order
        PassengerFragment passengerPart = (PassengerFragment) getFragmentManager().findFragmentByTag("tag_passenger");
        // A missing fragment or list counts as 0 passengers, so only the tip is shown.
        int passengers = passengerPart == null || passengerPart.passengers == null ? 0 : passengerPart.passengers.size();
        if (passengers == 0) {
            tip("\u8bf7\u5148\u6dfb\u52a0\u4e58\u5ba2");
            return;
        }
        Intent intent = new Intent(getActivity(), SeatSelectionActivity.class);
        intent.putExtra("seatList", getArguments().getSerializable("seatList"));
        intent.putExtra("columns", getArguments().getInt("columns"));
        // For example, 4 passengers with maxSeats 2 gives 2, and with maxSeats 0 gives 4.
        intent.putExtra("seatCount", Math.min(passengers, maxSeats > 0 ? maxSeats : passengers));
        // The current choice is sent so the grid opens with it.
        intent.putExtra("seatSelected", selectedSeats);
        getActivity().startActivityForResult(intent, 52);
    }
}
