/*
 * Shows the price bar of the order-filling page. It copies the nights' price list from its
 * arguments and drops later entries that repeat a date. It then fills the views with the night and
 * room counts, the total, the integer average and a fixed zero line, and lists each night below.
 * updatePriceBar does all of this: it runs from onViewCreated and again from PriceBarClickListener
 * on each click of the detail layout. It uses the views found in onCreateView, and the host
 * activity must implement PriceBarCallback.
 */
package com.melritix.hotel.orders.fragment;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melritix.hotel.orders.adapter.MapListAdapter;
import com.melritix.hybird.R;
import com.melritix.trip.TTSFragment;
import com.melritix.trip.statistics.annotation.PageTitle;
import com.melritix.trip.statistics.listener.OnClickRecordListener;
import com.melritix.trip.widget.ListViewInScroll;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

@PageTitle(titleResId = R.string.hotel_price_bar_page)
public class HotelOrderFillingPriceBarFragment extends TTSFragment {

	/**
	 * Passed, together with the fragment, to PriceBarClickListener for click recording.
	 */
	private static String tag = HotelOrderFillingPriceBarFragment.class.getSimpleName();

	/**
	 * Implemented by the host activity; PriceBarClickListener casts the activity to this type
	 * after each click.
	 */
	public interface PriceBarCallback {
		void call();
	}

	private CheckBox fullRoomCheckBox;
	private TextView totalPriceView;
	private TextView averagePriceView;
	private TextView discountView;

	private LinearLayout priceDetailLayout;
	private LinearLayout fullRoomLayout;

	private ListViewInScroll priceListView;
	public MapListAdapter adapter;

	/**
	 * Set back to false on every attach and every detach.
	 */
	private boolean expanded = false;
	public String roomId;
	public int selectedIndex;
	private Double price;
	private PriceBarCallback callback;

	/**
	 * The fragment's own list, filled in onViewCreated; deduplication removes entries from this
	 * list, not from the list held in the arguments.
	 */
	private List<Map<String,String>> datePriceList;
	private OnClickRecordListener listener;


	public HotelOrderFillingPriceBarFragment() {
		super();
	}


	@Override
	public void onAttach(Activity activity) {
		expanded = false;
		super.onAttach(activity);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	public void onDetach() {
		expanded = false;
		super.onDetach();
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
							 Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.hotel_order_filling_price_bar, container, false);
		fullRoomCheckBox = (CheckBox) view.findViewById(R.id.cbox_full_room);
		totalPriceView = (TextView) view.findViewById(R.id.price_bar_total_price);
		averagePriceView = (TextView) view.findViewById(R.id.price_bar_average_price);
		discountView = (TextView) view.findViewById(R.id.price_bar_discount);
		priceDetailLayout = (LinearLayout) view.findViewById(R.id.price_bar_price_detail);
		priceListView = (ListViewInScroll) view.findViewById(R.id.price_bar_list_view);
		fullRoomLayout = (LinearLayout) view.findViewById(R.id.price_bar_full_room);


		return view;
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		listener = new PriceBarClickListener(this, HotelOrderFillingPriceBarFragment.this, tag);
		priceDetailLayout.setOnClickListener(listener);
		// The nights' prices come with the arguments ("roomPriceList"); updatePriceBar must not run
		// before onViewCreated.
		datePriceList = new ArrayList<Map<String,String>>();
		// Missing arguments or a missing key leave the list empty, so the bar shows zero nights
		// and prices of 0.
		List<Map<String, String>> nights = getArguments() == null ? null
				: (List<Map<String, String>>) getArguments().getSerializable("roomPriceList");
		if (nights != null) {
			datePriceList.addAll(nights);
		}
		updatePriceBar();
	}


	/**
	 * Safe to run repeatedly: a second run finds no repeated dates, so nights and totals stay the
	 * same, and each run replaces the old adapter with a new one.
	 */
	public final void updatePriceBar() {

		// drop entries whose date already appeared earlier in the list
		int nights = datePriceList.size();
		for (int i = 0; i < datePriceList.size(); i++) {
			// Null or empty entries are never the first of a compared pair; an empty later entry
			// has no date, so it never matches and stays in the list.
			if(datePriceList.get(i) != null && !datePriceList.get(i).isEmpty()){
				for (int j = i + 1; j < datePriceList.size(); j++) {
					if (datePriceList.get(j) != null && datePriceList.get(i).get("date").equals(datePriceList.get(j).get("date"))) {
						nights--;
						datePriceList.remove(j);
						// Removing an entry shifts the following ones left, so j steps back to
						// test the entry that moved into its place.
						j--;
					}
				}
			}
		}

		// The full-room row is hidden on every update.
		fullRoomLayout.setVisibility(View.GONE);

		String totalPrice = "0";
		String avgPrice = "0";
		int totalPriceCount = 0;
		int validCount = 0;
		// Bundle.getInt gives 0 when roomNum is absent.
		int orderNum = getArguments() == null ? 0 : getArguments().getInt("roomNum");
		for (int i = 0 ;i <datePriceList.size() ; i++){
			if(datePriceList.get(i) != null && !datePriceList.get(i).isEmpty()){
				// A price that isn't a whole number makes parseInt throw NumberFormatException;
				// the sum is an int, so a very large total overflows.
				totalPriceCount += Integer.parseInt(datePriceList.get(i).get("price"));
				validCount++;
				// Integer division over the priced entries so far. For example, prices 300 and 301 give a total of 601
				// and an average of 300.
				avgPrice = String.valueOf(totalPriceCount / validCount);
			}
		}

		// With no priced entries, both the total and the average stay "0".
		totalPrice = String.valueOf(totalPriceCount);

		SpannableStringBuilder nightsCount = new SpannableStringBuilder(String.valueOf(nights));
		nightsCount.setSpan(new ForegroundColorSpan(Color.RED),
				0, String.valueOf(nights).length(),  Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
		SpannableStringBuilder sb2 = new SpannableStringBuilder(String.valueOf(orderNum));
		sb2.setSpan(new ForegroundColorSpan(Color.RED),
				0, String.valueOf(orderNum).length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
		// Reads as 共, nights, 晚, rooms, 间, with both numbers in red; the nights count is taken
		// after deduplication and includes empty entries.
		discountView.setText(new SpannableStringBuilder("共").append(nightsCount).append("晚").append(sb2).append("间"));


		// Three lines: the total, the average per room per night, and a fixed ￥0. With a total of
		// 601 and an average of 300, the red spans below cover [1,4) for 601, [6,9) for 300 and
		// [15,16) for the final 0.
		SpannableStringBuilder tvSsb2 = new SpannableStringBuilder("￥"+totalPrice
				+"\n"+"￥"+avgPrice+"/间/晚"+"\n"+"￥"+"0");
		tvSsb2.setSpan(new ForegroundColorSpan(Color.RED),1, totalPrice.length()+1,
				Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
		// Starts at the total's length plus 3, because the first ￥, the total, the line break and
		// the second ￥ come before the average.
		tvSsb2.setSpan(new ForegroundColorSpan(Color.RED),
				totalPrice.length()+3, totalPrice.length()+3
						+avgPrice.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
		// Skips past the average, the four characters /间/晚, the line break and the ￥, so that only
		// the final 0 is coloured.
		tvSsb2.setSpan(new ForegroundColorSpan(Color.RED),totalPrice.length()
						+avgPrice.length()+9,totalPrice.length()
						+avgPrice.length()+10, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
		priceDetailLayout.setVisibility(View.VISIBLE);
		totalPriceView.setText(tvSsb2);

		// Built over the deduplicated list, with the keys date and price paired with the two view
		// ids of each row.
		adapter = new MapListAdapter(getActivity(),datePriceList, R.layout.hotel_order_filling_price_bar_item,
				new String[]{"date","price"},new int[]{
				R.id.hotel_filling_roomplan_order_date,
				R.id.roomplan_checkBox});
		priceListView.setAdapter(adapter);

	}

}
