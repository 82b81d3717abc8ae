package com.melritix.trip.tk.activity;

import a.does.not.Exists2;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ali.fixHelper;
import com.melritix.hybird.R;
import com.melritix.trip.TTSActivity;
import com.melritix.trip.statistics.annotation.PageTitle;
import com.melritix.trip.tk.adapter.SeatSelectAdapter;
import com.melritix.trip.tk.adapter.SeatSelectedAdapter;
import com.melritix.trip.tk.bean.line.SeatSelectBean;
import com.melritix.trip.tk.bean.line.SeatSelectedBean;

import java.util.ArrayList;

/**
 * 选择座位
 */
@PageTitle(titleResId = R.string.ticket_select_seat_page)
public class SeatSelectionActivity extends TTSActivity implements SeatSelectedAdapter.SeatChangeListener {
	
    
    /**
     * seatGridView lists available seats; selectedSeatGridView shows the ones chosen.
     */
    private GridView seatGridView, selectedSeatGridView;  //列表视图
    private LinearLayout seatLayout; //座位布局
    private SeatSelectAdapter seatAdapter; //座位适配器
    private SeatSelectedAdapter selectedSeatAdapter; //已选座位适配器
    /**
     * Backing data for seatAdapter; selectedSeatList backs selectedSeatAdapter.
     */
    private ArrayList<SeatSelectBean> seatList; //座位列表
    private ArrayList<SeatSelectedBean> selectedSeatList; //已选座位列表
    private String ticketCode;
    private TextView titleTextView;
    /**
     * seatCount is kept separately from the size of either list.
     */
    private int seatCount;

    static {
        fixHelper.fixfunc(new int[]{4691, 4692, 4693, 4694, 4695, 4696, 4697});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists2.class.toString();
        }
    }

    /**
     * Activities need a public no-arg constructor because the framework creates them by
     * reflection.
     */
    public SeatSelectionActivity() {
    }
    
    @Override
	protected native void onCreate(Bundle savedInstanceState);
    
    private native void initViews();
    
    @Override
	public native void onItemClick(AdapterView<?> parent, View view, int position, long id);

	@Override
	public native void onClick(View v);
    
    /**
     * Builds a single string from the current selection, separate from onSelectionChanged's label.
     */
    private native String buildSeatSummary();

	/**
	 * SeatSelectedAdapter.SeatChangeListener callback; it receives a label when the selection
	 * changes.
	 */
	@Override
	public final native void onSelectionChanged(String label);
}
