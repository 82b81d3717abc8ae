/*
 * Fragment that lets the user pick where a refund goes, from two options shown as check boxes
 * inside tappable rows, and keeps the choice in selectedIndex. Tapping a row checks its box.
 * onCheckedChanged then unchecks the other box, or checks again a box the user tried to clear, so
 * exactly one box stays checked. checkedFlag stops the nested callbacks that these setChecked
 * calls fire.
 */
package com.melritix.trip.orders.fragment.refund;

import a.does.not.Exists2;

import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;

import com.ali.fixHelper;
import com.melritix.hybird.R;
import com.melritix.trip.TTSFragment;
import com.melritix.trip.statistics.annotation.PageTitle;

@PageTitle(titleResId = R.string.refund_route_page)
public class RefundDirectionFragment extends TTSFragment {
    protected LinearLayout agreeLayout, disagreeLayout;
    protected CheckBox agreeBox, disagreeBox;
    /**
     * Holds 1 or 2 and follows whichever box is checked.
     */
    public int selectedIndex;
    View container;
    private boolean checkedFlag;

    public RefundDirectionFragment() {
    }

    // The native bodies are supplied through fixHelper; the SDK check never holds.
    static {
        fixHelper.fixfunc(new int[]{3351, 3352, 3353, 3354});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists2.class.toString();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
        container = inflater.inflate(R.layout.fragment_refund_direction, parent, false);
        agreeLayout = (LinearLayout) container.findViewById(R.id.layout_direction_account);
        disagreeLayout = (LinearLayout) container.findViewById(R.id.layout_direction_oldroad);
        agreeBox = (CheckBox) container.findViewById(R.id.cb_account);
        disagreeBox = (CheckBox) container.findViewById(R.id.cb_oldroad);
        // 1：退到账户余额，2：原路退回
        selectedIndex = 1;
        // The box is checked before the listeners are attached, so no callback runs for this first
        // state, which is why selectedIndex is set by hand above.
        agreeBox.setChecked(true);
        agreeBox.setOnCheckedChangeListener(this);
        disagreeBox.setOnCheckedChangeListener(this);
        agreeLayout.setOnClickListener(this);
        disagreeLayout.setOnClickListener(this);
        return container;
    }
    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v.getId() == R.id.layout_direction_account) {
            agreeBox.setChecked(true);
        } else if (v.getId() == R.id.layout_direction_oldroad) {
            disagreeBox.setChecked(true);
        }
    }
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        super.onCheckedChanged(buttonView, isChecked);
        // 只选一个：选中一个就取消另一个，不能都不选
        if (checkedFlag) {
            return;
        }
        // The flag is set before the setChecked calls below, which run this method again for the
        // other box; those nested calls return at once.
        checkedFlag = true;
        if (!isChecked) {
            // Unchecking the checked box is undone: tapping a checked agreeBox leaves it checked
            // and selectedIndex unchanged.
            buttonView.setChecked(true);
        } else if (buttonView == agreeBox) {
            disagreeBox.setChecked(false);
            selectedIndex = 1;
        } else {
            agreeBox.setChecked(false);
            selectedIndex = 2;
        }
        checkedFlag = false;
    }
}
