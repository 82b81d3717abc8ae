/*
 * A bar that shows an order status text over a coloured background. It inflates
 * view_order_status_bar and keeps the background container and the status text view. setBg and
 * setText both act on the views cached in the constructor.
 */
package com.melritix.trip.widget;

import a.does.not.Exists0;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ali.fixHelper;
import com.melritix.hybird.R;

/**
 * 订单状态条
 */
public class OrderStatusBar extends LinearLayout {

    /**
     * Set by the one- and two-argument constructors; the three-argument one leaves them null, so
     * assign titleText before calling setText there.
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
        // Delegating here makes the one-argument form inflate the same layout.
        this(context, null);

    }

    public OrderStatusBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The two-argument inflate attaches the layout's children to this bar, which is why the
        // findViewById calls that follow find them.
        LayoutInflater.from(context).inflate(R.layout.view_order_status_bar, this);
        container = (LinearLayout) findViewById(R.id.layout_bg);
        titleText = (TextView) findViewById(R.id.tv_order_status);

    }

    public OrderStatusBar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

    }

    /**
     * mode is a colour resource id.
     */
    public void setBg(int mode) {
        (container != null ? container : this).setBackgroundColor(getResources().getColor(mode));
    }

    public void setText(String text) {
        this.titleText.setText(text);
    }

}
