/*
 * Presents four departure-time ranges plus a no-limit option as check boxes, and keeps the chosen
 * ranges in a four-slot array. The saved selection comes from the "data" argument as a
 * comma-separated string of codes "1" to "4". It is replayed onto the boxes after every view and
 * listener is wired. On detach the array is passed to the fragment tagged "filter" via joinTimes.
 */
package com.melritix.ct_trip.tk.fragment.linessearchresult;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import com.melritix.ct_trip.TTSActivity;
import com.melritix.hybird.R;

public class FilterTimeRangeFragment extends Fragment {

	CheckBox checkBoxNoLimit;
	CheckBox checkBoxTime1;
	CheckBox checkBoxTime2;
	CheckBox checkBoxTime3;
	CheckBox checkBoxTime4;
	private LinearLayout layoutNoLimit;
	private LinearLayout layoutTime1;
	private LinearLayout layoutTime2;
	private LinearLayout layoutTime3;
	private LinearLayout layoutTime4;

	/**
	 * One slot per time range. An empty string marks an unselected slot, which joinTimes skips.
	 */
	String[] selectedTimes;
	private String initialData;

	private void initViews(View view) {

		// Filled with empty strings before any listener is attached or the selection is replayed,
		// so an untouched slot reads as empty rather than null.
		selectedTimes = new String[4];

		for (int i = 0; i < selectedTimes.length; i++) {
			selectedTimes[i] = "";
		}

		checkBoxNoLimit = (CheckBox) view.findViewById(R.id.checkBox4);
		checkBoxNoLimit.setOnCheckedChangeListener(new TimeRangeCheckListener(
				this));

		checkBoxTime1 = (CheckBox) view.findViewById(R.id.checkBox1);
		checkBoxTime1.setOnCheckedChangeListener(new TimeRangeCheckListener(
				this));

		checkBoxTime2 = (CheckBox) view.findViewById(R.id.checkBox2);
		checkBoxTime2.setOnCheckedChangeListener(new TimeRangeCheckListener(
				this));

		checkBoxTime3 = (CheckBox) view.findViewById(R.id.checkBox3);
		checkBoxTime3.setOnCheckedChangeListener(new TimeRangeCheckListener(
				this));

		// The fourth range box uses the CheckBox01 id, unlike the numbered ids of the other three.
		checkBoxTime4 = (CheckBox) view.findViewById(R.id.CheckBox01);
		checkBoxTime4.setOnCheckedChangeListener(new TimeRangeCheckListener(
				this));

		layoutNoLimit = (LinearLayout) view.findViewById(R.id.layout_nolimit);
		layoutNoLimit.setOnClickListener(new TimeRangeClickListener(this));

		layoutTime1 = (LinearLayout) view.findViewById(R.id.layout_time1);
		layoutTime1.setOnClickListener(new TimeRangeClickListener(this));

		layoutTime2 = (LinearLayout) view.findViewById(R.id.layout_time2);
		layoutTime2.setOnClickListener(new TimeRangeClickListener(this));

		layoutTime3 = (LinearLayout) view.findViewById(R.id.layout_time3);
		layoutTime3.setOnClickListener(new TimeRangeClickListener(this));

		layoutTime4 = (LinearLayout) view.findViewById(R.id.layout_time4);
		layoutTime4.setOnClickListener(new TimeRangeClickListener(this));

		// Runs after every check listener is attached, so ticking boxes during the replay notifies
		// those listeners.
		restoreSelection();
	}

	// 根据传入的时段恢复选中状态
	private void restoreSelection() {
		// No-limit is ticked first, and then each recognised code ticks its own box; for "1,3,"
		// boxes one and three end up checked. Unknown tokens are ignored, so a selection with no
		// valid codes ticks nothing beyond no-limit.
		String[] parts = initialData.split(",");
		if (parts.length <= 0) {
			checkNoLimit();
		} else {
			checkNoLimit();
			for (int i = 0; i < parts.length; i++) {
				if ("1".equals(parts[i])) {
					checkBoxTime1.setChecked(true);
				} else if ("2".equals(parts[i])) {
					checkBoxTime2.setChecked(true);
				} else if ("3".equals(parts[i])) {
					checkBoxTime3.setChecked(true);
				} else if ("4".equals(parts[i])) {
					checkBoxTime4.setChecked(true);
				}
			}
		}
	}

	// 将不限选中
	public void checkNoLimit() {
		checkBoxNoLimit.setChecked(true);
	}

	/**
	 * 获得选中的条件
	 * 
	 * @return selectedTimes
	 */
	public String[] getSelectedTimes() {
		return selectedTimes;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		initialData = getArguments().getString("data");
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment2_filter_timerange,
				container, false);

		initViews(view);
		return view;
	}

	@Override
	public void onDetach() {
		super.onDetach();
		// Exceptions are swallowed, so the chosen ranges are dropped if the host or the "filter"
		// fragment cannot be reached.
		try {
			FragmentManager fm = ((TTSActivity) getActivity()).fragmentManager;
			SynthesizeFilterDialogFragment dialog = (SynthesizeFilterDialogFragment) fm
					.findFragmentByTag("filter");
			dialog.joinTimes(getSelectedTimes());
		} catch (Exception e) {
		}
	}
}
