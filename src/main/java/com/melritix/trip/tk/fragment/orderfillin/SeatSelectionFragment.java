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

/**
 * Fragment for choosing seats. The seat state lives in the fields below, and all behaviour is
 * native.
 */
public class SeatSelectionFragment extends TTSFragment {

    private int maxSeats;
    /**
     * Declared as ArrayList rather than List.
     */
    private ArrayList<SeatSelectedBean> selectedSeats;

    private TextView titleView;
    private TextView countView;

    /**
     * A separate counter kept alongside selectedSeats and maxSeats.
     */
    private int seatCount;

    static {
        // Registers the bodies of the native methods
        fixHelper.fixfunc(new int[]{17008, 17009, 17010, 17011, 17012});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    @Override
    public native void onCreate(Bundle savedInstanceState);

    @Override
    public native View onCreateView(LayoutInflater i, ViewGroup c, Bundle b);

    @Override
    public native void onActivityResult(int requestCode, int resultCode, Intent data);

    @Override
    public native void onClick(View v);
}
