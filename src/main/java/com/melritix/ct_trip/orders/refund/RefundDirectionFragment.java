/*
 * Shows two mutually exclusive checkboxes for where a refund goes, each of which can also be
 * chosen by tapping its surrounding row, and keeps the public direction field at 1 or 2 to match
 * the checked box. onCreateView inflates the layout and wires the listeners through setFileds.
 * onCheckedChanged keeps exactly one box checked, and onClick flips both boxes together. Every
 * change this class makes to a checkbox is wrapped in ignoreCheckChange, so the listener does not
 * react to its own changes.
 */
package com.melritix.ct_trip.orders.refund;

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

public class RefundDirectionFragment extends TTSFragment implements View.OnClickListener, CompoundButton.OnCheckedChangeListener
{
    protected CheckBox accountCheckBox;
    
    protected CheckBox oldRoadCheckBox;
    
    protected LinearLayout accountLayout;
    
    protected LinearLayout oldRoadLayout;
    
    // 退款去向：1 账户，2 原路返回
    public int direction = 1;
    
    /**
     * True only while this class is changing a checkbox itself; onCheckedChanged then does
     * nothing, so the box it just unchecked is not re-checked by the else branch below.
     */
    private boolean ignoreCheckChange = false;
    
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState)
    {
        rootView = inflater.inflate(R.layout.fragment_refund_direction,
                container, false);
        setFileds();
        return rootView;
    }
    
    /**
     * Must run after rootView is assigned, since every lookup goes through it; both the boxes and
     * their rows get listeners here.
     */
    private void setFileds()
    {
        accountCheckBox = (CheckBox) rootView.findViewById(R.id.cb_account);
        oldRoadCheckBox = (CheckBox) rootView.findViewById(R.id.cb_oldroad);
        accountCheckBox.setOnCheckedChangeListener(this);
        oldRoadCheckBox.setOnCheckedChangeListener(this);
        accountLayout = (LinearLayout) rootView
                .findViewById(R.id.layout_direction_account);
        oldRoadLayout = (LinearLayout) rootView
                .findViewById(R.id.layout_direction_oldroad);
        accountLayout.setOnClickListener(this);
        oldRoadLayout.setOnClickListener(this);
    }
    
    View rootView;
    
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked)
    {
        if (!ignoreCheckChange)
        {
            // Checking one box unchecks the other under the flag, so the other box's unchecked
            // callback cannot reach the else branch and re-check it.
            if (R.id.cb_account == buttonView.getId() && isChecked)
            {
                ignoreCheckChange = true;
                oldRoadCheckBox.setChecked(false);
                direction = 1;
                ignoreCheckChange = false;
            }
            else if (R.id.cb_oldroad == buttonView.getId() && isChecked)
            {
                ignoreCheckChange = true;
                accountCheckBox.setChecked(false);
                direction = 2;
                ignoreCheckChange = false;
            }
            else
            {
                // 不允许取消选中，保持一个选项始终被选中
                CheckBox cb = (CheckBox) rootView.findViewById(buttonView
                        .getId());
                // Reached when the user unchecks the box that is currently checked. Re-checking it
                // fires this listener again with isChecked true, which runs the matching branch
                // above and sets direction again.
                cb.setChecked(true);
            }
        }
    }
    
    @Override
    public void onClick(View v)
    {
    	// Reports the click to the NBS event trace before the row is handled.
    	NBSEventTrace.onClickEvent(v);
        switch (v.getId())
        {
            case R.id.layout_direction_account:
                // Tapping the row of the option that is already checked does nothing. Otherwise
                // toggling both boxes relies on exactly one being checked first, e.g. account off
                // and old-road on becomes account on and old-road off.
                if (!accountCheckBox.isChecked())
                {
                    ignoreCheckChange = true;
                    accountCheckBox.toggle();
                    oldRoadCheckBox.toggle();
                    ignoreCheckChange = false;
                    direction = 1;
                }
                break;
            case R.id.layout_direction_oldroad:
                if (!oldRoadCheckBox.isChecked())
                {
                    ignoreCheckChange = true;
                    accountCheckBox.toggle();
                    oldRoadCheckBox.toggle();
                    ignoreCheckChange = false;
                    direction = 2;
                }
                break;
        }
    }
}
