/*
 * Watches the code field of the popup and makes the submit button clickable and orange while the
 * field holds more than spaces, grey otherwise; the other two callbacks do nothing.
 */
package com.melritix.trip.tk.activity;

import a.does.not.Exists0;

import android.os.Build;
import android.text.Editable;
import android.view.View;
import android.widget.Button;

import com.ali.fixHelper;
import com.melritix.trip.statistics.UniqueIdProvider;
import com.melritix.trip.statistics.listener.TextWatcherRecordListener;
import com.melritix.hybird.R;

final class OrderFillinActivity$3 extends TextWatcherRecordListener {
    OrderFillinActivity activity;
    Button button;

    static {
        fixHelper.fixfunc(new int[]{11105, 11106, 11107, 11108});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    OrderFillinActivity$3(OrderFillinActivity activity, UniqueIdProvider uniqueIdProvider, View view, String eventName, Button button) {
        super(uniqueIdProvider, view, eventName);
        this.activity = activity;
        this.button = button;
    }

    @Override
    public final void afterTextChanged(int viewId, Editable s) {
        // the submit button answers once a code is typed
        boolean typed = s != null && s.toString().trim().length() > 0;
        button.setClickable(typed);
        button.setBackgroundResource(typed ? R.drawable.btn_orange : R.drawable.btn_grey);
    }

    @Override
    public final void beforeTextChanged(int viewId, CharSequence s, int start, int count, int after) {

    }

    @Override
    public final void onTextChanged(int viewId, CharSequence s, int start, int before, int count) {

    }
}
