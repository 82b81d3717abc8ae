/*
 * Screen where passengers pick seats from a grid and return their seat numbers. onCreate reads the
 * seat list, the number of seats required and any earlier choice. initViews wires two grids, one
 * with every seat and one with the chosen seats, and both draw on selectedSeatList. Tapping a seat
 * adds or removes a SeatSelectedBean. onSelectionChanged, the callback SeatSelectedAdapter gets as
 * its listener, keeps only the seats named in its label and refreshes both grids and the tip.
 * Confirm returns the list and a comma-joined summary only when the list holds exactly seatCount
 * seats.
 */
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
import android.content.Intent;
import android.text.TextUtils;
import com.melritix.trip.statistics.bean.ViewEvent;
import java.util.Arrays;
import java.util.List;

/**
 * 选择座位
 */
@PageTitle(titleResId = R.string.ticket_select_seat_page)
public class SeatSelectionActivity extends TTSActivity implements SeatSelectedAdapter.SeatChangeListener {
	
    
    private GridView seatGridView, selectedSeatGridView;  //列表视图
    private LinearLayout seatLayout; //座位布局
    private SeatSelectAdapter seatAdapter; //座位适配器
    private SeatSelectedAdapter selectedSeatAdapter; //已选座位适配器
    /**
     * Serialized seat list from the intent; grid positions index into it.
     */
    private ArrayList<SeatSelectBean> seatList; //座位列表
    /**
     * Assigned to seatAdapter.selectedSeats and given to selectedSeatAdapter, so changes here show
     * once the adapters are notified.
     */
    private ArrayList<SeatSelectedBean> selectedSeatList; //已选座位列表
    private String ticketCode;
    private TextView titleTextView;
    /**
     * Seats required, from "seatCount" (1 when missing); the upper limit for taps and the exact
     * count needed to confirm.
     */
    private int seatCount;

    static {
        fixHelper.fixfunc(new int[]{4691, 4692, 4693, 4694, 4695, 4696, 4697});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists2.class.toString();
        }
    }

    public SeatSelectionActivity() {
    }
    
    @Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_seat_selection);
		initTitleBarBack();
		setTitleBarText("\u9009\u62e9\u5ea7\u4f4d");
		// the bus's seats: one to choose for each passenger
		seatList = (ArrayList<SeatSelectBean>) getIntent().getSerializableExtra("seatList");
		// The earlier choice is kept only when it fits: for example, 3 chosen seats with a
		// seatCount of 2 are dropped entirely, and the list starts empty.
		seatCount = getIntent().getIntExtra("seatCount", 1);
		selectedSeatList = new ArrayList<SeatSelectedBean>();
		ArrayList<SeatSelectedBean> chosen = (ArrayList<SeatSelectedBean>) getIntent().getSerializableExtra("seatSelected");
		if (chosen != null && chosen.size() <= seatCount) {
			selectedSeatList.addAll(chosen);
		}
		initViews();
    }
    
    private void initViews() {
		titleTextView = (TextView) findViewById(R.id.tv_seat_tip);
		seatLayout = (LinearLayout) findViewById(R.id.layout_seat_selected);
		seatGridView = (GridView) findViewById(R.id.gv_seats);
		selectedSeatGridView = (GridView) findViewById(R.id.gv_seats_selected);
		// The column count defaults to 4 and goes to both the grid and the adapter, so both use
		// the same layout.
		int columns = getIntent().getIntExtra("columns", 4);
		seatGridView.setNumColumns(columns);
		seatAdapter = new SeatSelectAdapter(this, seatList, columns);
		seatAdapter.selectedSeats = selectedSeatList;
		// selectedCount mirrors the list size; onSelectionChanged keeps it current.
		seatAdapter.selectedCount = selectedSeatList.size();
		seatGridView.setAdapter(seatAdapter);
		seatGridView.setOnItemClickListener(this);
		selectedSeatAdapter = new SeatSelectedAdapter(this, ViewEvent.FROM_ACTIVITY, selectedSeatList);
		selectedSeatAdapter.listener = this;
		selectedSeatGridView.setAdapter(selectedSeatAdapter);
		findViewById(R.id.btn_seat_confirm).setOnClickListener(this);
		// Run once with the current summary, so the tip and the chosen-seat row match any earlier
		// choice; nothing is removed, because every seat appears in its own summary.
		onSelectionChanged(buildSeatSummary());
    }
    
    @Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		super.onItemClick(parent, view, position, id);
		SeatSelectBean seat = seatList.get(position);
		// Seat state "1" is refused with a tip; every other state counts as free.
		if ("1".equals(seat.getSeatState())) {
			tip("\u8be5\u5ea7\u4f4d\u5df2\u552e\u51fa");
			return;
		}
		// a chosen seat is given back; a free one is taken while there are passengers without one
		for (int i = 0; i < selectedSeatList.size(); i++) {
			// Seats are matched by grid position, not by seat number.
			if (selectedSeatList.get(i).getPosition() == position) {
				selectedSeatList.remove(i);
				onSelectionChanged(buildSeatSummary());
				return;
			}
		}
		// For example, with a seatCount of 2 and two seats already chosen, a tap on a third free
		// seat is refused with a tip that names 2.
		if (selectedSeatList.size() >= seatCount) {
			tip("\u6700\u591a\u53ef\u9009" + seatCount + "\u4e2a\u5ea7\u4f4d");
			return;
		}
		// The grid position is stored with the seat number, because the loop above matches on it
		// when the seat is tapped again.
		selectedSeatList.add(new SeatSelectedBean(seat.getSeatNum(), position));
		onSelectionChanged(buildSeatSummary());
    }

	@Override
	public void onClick(View v) {
		super.onClick(v);
		if (v.getId() != R.id.btn_seat_confirm) {
			return;
		}
		// each passenger needs a seat
		if (selectedSeatList.size() != seatCount) {
			// The tip names the exact count, e.g. with a seatCount of 3 and 2 chosen, nothing is
			// returned.
			tip("\u8bf7\u9009\u62e9" + seatCount + "\u4e2a\u5ea7\u4f4d");
			return;
		}
		// The list goes back as a Serializable ArrayList, with the joined numbers as "seatNos".
		Intent data = new Intent();
		data.putExtra("seatSelected", selectedSeatList);
		data.putExtra("seatNos", buildSeatSummary());
		setResult(RESULT_OK, data);
		finish();
	}
    
    private String buildSeatSummary() {
		// the chosen seat numbers, comma separated: "01,03"
		StringBuilder seats = new StringBuilder();
		// An empty list gives an empty string.
		for (SeatSelectedBean seat : selectedSeatList) {
			if (seats.length() > 0) {
				seats.append(",");
			}
			seats.append(seat.getSeatNum());
		}
		return seats.toString();
    }

	@Override
	public final void onSelectionChanged(String label) {
		// the seats left chosen (label "01,03"): the others are given back
		List<String> kept = TextUtils.isEmpty(label) ? new ArrayList<String>() : Arrays.asList(label.split(","));
		// An empty label gives back every seat. The split strings are compared exactly, so "01"
		// does not match "1". The walk runs backwards, so removing index i does not shift the
		// seats still to be checked.
		for (int i = selectedSeatList.size() - 1; i >= 0; i--) {
			if (!kept.contains(selectedSeatList.get(i).getSeatNum())) {
				selectedSeatList.remove(i);
			}
		}
		seatAdapter.selectedCount = selectedSeatList.size();
		seatAdapter.notifyDataSetChanged();
		selectedSeatAdapter.notifyDataSetChanged();
		// The chosen-seat row hides whenever the list becomes empty.
		seatLayout.setVisibility(selectedSeatList.isEmpty() ? View.GONE : View.VISIBLE);
		titleTextView.setText("\u5171" + seatCount + "\u4f4d\u4e58\u5ba2\uff0c\u5df2\u9009" + selectedSeatList.size()
				+ "\u4e2a\u5ea7\u4f4d");
	}
}
