/*
 * A RelativeLayout that carries a checked flag and adds the checked drawable state while the flag
 * is set. This lets state-list backgrounds show selection. setChecked refreshes the drawable
 * state, so the framework calls onCreateDrawableState again and picks up the new flag.
 */
package com.melritix.hotel.widgetForHotel.calendar;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Checkable;
import android.widget.RelativeLayout;

public class CheckableLayout extends RelativeLayout implements Checkable {

    private boolean checked;
    private static int[] CHECKED_STATE_SET = {android.R.attr.state_checked};

    public CheckableLayout(Context context) {
        super(context);

        checked = false;
    }

    public CheckableLayout(Context context, AttributeSet attrs) {
        super(context, attrs);

        checked = false;
    }

    @SuppressLint("NewApi")
    public CheckableLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        checked = false;

        // Only this constructor switches to a hardware layer, and only on HONEYCOMB or later,
        // where setLayerType exists.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) this.setLayerType(View.LAYER_TYPE_HARDWARE, null);
    }

    @Override
    public boolean isChecked() {
        return checked;
    }

    @Override
    public void setChecked(boolean checked) {
        this.checked = checked;
        this.refreshDrawableState();
    }

    @Override
    public void toggle() {
        this.setChecked(!checked);
    }

    @Override
    protected int[] onCreateDrawableState(int extraSpace) {
        // One extra slot is reserved so that mergeDrawableStates has room for the checked state.
        final int[] drawableState = super.onCreateDrawableState(extraSpace + 1);
        if (isChecked()) mergeDrawableStates(drawableState, CHECKED_STATE_SET);
        return drawableState;
    }

    public final void setLabel(String label, int labelId, int defIconId) {
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
    }
}
