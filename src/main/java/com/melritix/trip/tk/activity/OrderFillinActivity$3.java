package com.melritix.trip.tk.activity;

import a.does.not.Exists0;

import android.os.Build;
import android.text.Editable;
import android.view.View;
import android.widget.Button;

import com.ali.fixHelper;
import com.melritix.trip.statistics.UniqueIdProvider;
import com.melritix.trip.statistics.listener.TextWatcherRecordListener;

final class OrderFillinActivity$3 extends TextWatcherRecordListener {
    OrderFillinActivity activity;
    Button button;

    static {
        fixHelper.fixfunc(new int[]{11105, 11106, 11107, 11108});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    /**
     * Watches the verification code input and also receives the submit button. access$5900 adds a
     * new instance on every show, so earlier watchers remain attached.
     */
    OrderFillinActivity$3(OrderFillinActivity orderFillinActivity, UniqueIdProvider uniqueIdProvider, View view, String str, Button button) {
        super(uniqueIdProvider, view, str);
        this.activity = orderFillinActivity;
        this.button = button;
    }

    @Override
    public final native void afterTextChanged(int i, Editable editable);

    @Override
    public final native void beforeTextChanged(int i, CharSequence charSequence, int i2, int i3, int i4);

    @Override
    public final native void onTextChanged(int i, CharSequence charSequence, int i2, int i3, int i4);
}
