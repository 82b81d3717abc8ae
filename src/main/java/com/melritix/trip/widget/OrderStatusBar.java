package com.melritix.trip.widget;

import a.does.not.Exists0;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ali.fixHelper;

/**
 * 订单状态条
 */
public class OrderStatusBar extends LinearLayout {

    /**
     * No constructor sets these public fields. Assign titleText before calling setText, or it
     * throws NullPointerException.
     */
    public LinearLayout container;
    public TextView titleText;

    static {
        fixHelper.fixfunc(new int[]{25157, 25158, 25159, 25160, 25161});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    public OrderStatusBar(Context context) {
        super(context);

    }

    public OrderStatusBar(Context context, AttributeSet attrs) {
        super(context, attrs);

    }

    public OrderStatusBar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

    }

    public native void setBg(int mode);

    public void setText(String text) {
        this.titleText.setText(text);
    }

}
