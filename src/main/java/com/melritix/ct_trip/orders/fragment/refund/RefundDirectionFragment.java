/*
 * Lets the user pick one of two refund destinations with two checkboxes that act like a radio
 * pair, each inside a tappable row. The direction field records the choice as 1 or 2. Taps on a
 * box and taps on its row both update the boxes and direction. The isIgnore flag makes the
 * checked-change listener skip the changes the code itself makes to the other box.
 */
package com.melritix.ct_trip.orders.fragment.refund;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;

import com.networkbench.agent.impl.instrumentation.NBSEventTrace;
import com.melritix.ct_trip.TTSFragment;
import com.melritix.hybird.R;

/**
 * 退款方式选择页
 *
 */
public class RefundDirectionFragment extends TTSFragment implements View.OnClickListener, CompoundButton.OnCheckedChangeListener {
    protected CheckBox accountCheckBox, oldRoadCheckBox;
    protected LinearLayout accountLayout, oldRoadLayout;

    //1：退款到账户，2：原路退款
    public int direction = 1;
    /**
     * Set true only while this class changes a checkbox itself, so the nested listener call
     * returns at once.
     */
    private boolean isIgnore = false;

	View rootView;
    
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_refund_direction, container,false);
        accountCheckBox = (CheckBox) rootView.findViewById(R.id.cb_account);
        oldRoadCheckBox = (CheckBox) rootView.findViewById(R.id.cb_oldroad);
        accountCheckBox.setOnCheckedChangeListener(this);
        oldRoadCheckBox.setOnCheckedChangeListener(this);
        accountLayout = (LinearLayout) rootView.findViewById(R.id.layout_direction_account);
        oldRoadLayout = (LinearLayout) rootView.findViewById(R.id.layout_direction_oldroad);
        accountLayout.setOnClickListener(this);
        oldRoadLayout.setOnClickListener(this);
		return rootView;
	}

	@Override
	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		// If the user unchecks the selected box, the final else checks it again. That re-enters
		// here with isChecked true, clears the other box (already clear) and sets direction again,
		// so one option always stays selected.
		if (isIgnore) {
			return;
		}
		else if (R.id.cb_account == buttonView.getId() && isChecked) {
			// setChecked on the other box calls this listener again at once; the flag makes that
			// nested call a no-op.
			isIgnore = true;
			oldRoadCheckBox.setChecked(false);
            direction = 1;
			isIgnore = false;
		}
		else if (R.id.cb_oldroad == buttonView.getId() && isChecked) {
			isIgnore = true;
			accountCheckBox.setChecked(false);
            direction = 2;
			isIgnore = false;
		}
		else {
			((CheckBox)rootView.findViewById(buttonView.getId())).setChecked(true);
		}
		return;
	}

	@Override
	public void onClick(View v) {
        NBSEventTrace.onClickEvent(v);
		switch (v.getId()) {
		case R.id.layout_direction_account:
			// Tapping the row of the option already chosen does nothing. Otherwise exactly one box
			// is checked, so toggling both swaps them.
			if(!accountCheckBox.isChecked()) {
                isIgnore = true;
                accountCheckBox.toggle();
                oldRoadCheckBox.toggle();
                isIgnore = false;
                // direction is set here because the listener ignored both toggles.
                direction = 1;
			}
			break;
		case R.id.layout_direction_oldroad:
			if(!oldRoadCheckBox.isChecked()) {
                isIgnore = true;
                accountCheckBox.toggle();
                oldRoadCheckBox.toggle();
                isIgnore = false;
                direction = 2;
			}
			break;
		default:
			break;
		}
		
		return;
	}
}
