/*
 * A checkable LinearLayout holding a title, a subtitle and a right icon, whose text and background
 * colours follow its checked and enabled states. The child views exist only after initViews
 * inflates view_two_text_layout. Until then updateColors returns at once, so setChecked and
 * setEnabled only record state. initViews copies the current enabled state and applies the
 * colours, so any state set before it shows once it runs.
 */
package com.melritix.trip.widget;

import a.does.not.Exists0;

import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.Checkable;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ali.fixHelper;
import com.melritix.hybird.R;

/**
 * 带有两行行的textview的部件
 */
public class TwoLineTextButtonLayout extends LinearLayout implements Checkable {

    private boolean checked;

    /**
     * Copy of the enabled state that updateColors reads. setEnabled and initViews keep it; it is
     * false until one of them runs.
     */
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

    @Override
    public  boolean isChecked() {
        return checked;
    }

    @Override
    public  void setChecked(boolean checked) {
        this.checked = checked;
        updateColors();
    }

    @Override
    public  void toggle() {
        setChecked(!checked);
    }

    /**
     * The inflate adds the layout's children to this view, so call this once, after construction.
     */
    public final void initViews() {
        context = getContext();
        LayoutInflater.from(context).inflate(R.layout.view_two_text_layout, this);
        container = (LinearLayout) findViewById(R.id.layout_today);
        titleView = (TextView) findViewById(R.id.tv_up);
        subtitleView = (TextView) findViewById(R.id.tv_down);
        iconView = (ImageView) findViewById(R.id.iv_right_icon);
        enabled = super.isEnabled();
        updateColors();
    }

    /**
     * The flag is stored as well as passed on, because updateColors reads the field rather than
     * isEnabled.
     */
    @Override
    public  void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        this.enabled = enabled;
        updateColors();
    }

    @Override
    public  boolean isEnabled() {
        return super.isEnabled();
    }

    /**
     * Disabled: grey text; checked: orange text on a light orange box; otherwise black on white.
     */
    private void updateColors() {
        if (titleView == null) {
            return;
        }
        // Disabled takes priority over checked: a checked but disabled view gets grey text on a
        // white background.
        int color = !enabled ? R.color.gray_main_v2 : checked ? R.color.orange_main_v2 : R.color.black_text_v2;
        titleView.setTextColor(getResources().getColor(color));
        subtitleView.setTextColor(getResources().getColor(color));
        container.setBackgroundColor(checked && enabled ? 0xFFFFF1E0 : Color.WHITE);
    }
}
