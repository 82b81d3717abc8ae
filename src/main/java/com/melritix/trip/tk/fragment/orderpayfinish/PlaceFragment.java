package com.melritix.trip.tk.fragment.orderpayfinish;

import a.does.not.Exists0;

import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ali.fixHelper;
import com.melritix.trip.TTSFragment;
import com.melritix.trip.orders.bean.NewOrderDetailBean;

public class PlaceFragment extends TTSFragment {

    static {
        // Runs once at class load and passes these ids to fixHelper.fixfunc.
        fixHelper.fixfunc(new int[]{17918, 17919, 17920, 17921});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    public PlaceFragment() {
    }

    @Override
    public native void onCreate(Bundle savedInstanceState);

    @Override
    public native View onCreateView(LayoutInflater inflater, ViewGroup container,
                                    Bundle savedInstanceState);

    /**
     * Takes the type as an argument, so the caller decides which layout state to show.
     */
    private native void updatePlace(int siteType);

    /**
     * Starting values: type 1, one seat, status 0.
     */
    protected int seatType = 1;

    protected int seatCount = 1;

    protected int placeStatus = 0;

    private NewOrderDetailBean.DetailEntity detail;

    /**
     * The frames and layouts below belong to the current view and become stale after the view is
     * destroyed.
     */
    private FrameLayout topFrame;

    private FrameLayout middleFrame;

    private FrameLayout lowerFrame;

    private LinearLayout headerLayout;

    private LinearLayout contentLayout;

    private LinearLayout infoLayout;

    private TextView placeName;

    private TextView placeTime;

    private TextView placeAddress;

    private LinearLayout bottomLayout;

    private TextView placeTip;

    private TextView placePrice;

    private LinearLayout actionLayout;

    private FrameLayout rightFrame;

    private FrameLayout leftFrame;


}
