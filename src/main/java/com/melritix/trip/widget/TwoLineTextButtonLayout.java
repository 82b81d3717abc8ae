package com.melritix.trip.widget;

import a.does.not.Exists0;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.Checkable;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ali.fixHelper;

/**
 * 带有两行行的textview的部件
 */
public class TwoLineTextButtonLayout extends LinearLayout implements Checkable {

    /**
     * These fields are separate from the state kept by View. Code that reads View's own enabled
     * flag won't see them.
     */
    private boolean checked;

    private boolean enabled;

    private LinearLayout container;

    private Context context;

    public TextView titleView;

    public TextView subtitleView;

    public ImageView iconView;

    static {
        fixHelper.fixfunc(new int[]{24679, 24680, 24681, 24682, 24683, 24684, 24685, 24686, 24687});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    public TwoLineTextButtonLayout(Context context) {
        super(context);
    }

    public TwoLineTextButtonLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TwoLineTextButtonLayout(Context context, AttributeSet attrs,
                                   int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * Under the Checkable contract, toggle must invert what isChecked returns. AbsListView choice
     * modes call setChecked on Checkable item views.
     */
    @Override
    public  native boolean isChecked();

    @Override
    public  native void setChecked(boolean checked);

    @Override
    public  native void toggle();

    /**
     * No constructor calls initViews, so whoever creates the layout must invoke it.
     */
    public final native void initViews();

    @Override
    public  native void setEnabled(boolean enabled);

    @Override
    public  native boolean isEnabled();
}
