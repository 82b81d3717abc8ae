/*
 * TTSActivity.addTextChangedListener adds one of these to each text view it is given, passing the
 * view to the base class and FROM_ACTIVITY as the name. A view watched twice gets two of them, so
 * every hook runs twice per edit.
 */
package com.melritix.trip;

import a.does.not.Exists0;

import android.os.Build;
import android.text.Editable;
import android.view.View;

import com.ali.fixHelper;
import com.melritix.trip.statistics.UniqueIdProvider;
import com.melritix.trip.statistics.listener.TextWatcherRecordListener;

/**
 * Text watcher record listener for one view. Its three callbacks take the view id first and hand on
 * to the activity's text hooks.
 */
final class TTSActivity$15 extends TextWatcherRecordListener {
    TTSActivity activity;

    static {
        fixHelper.fixfunc(new int[]{15234, 15235, 15236, 15237});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    TTSActivity$15(TTSActivity activity, UniqueIdProvider ownUniqueId, View view, String name) {
        super(ownUniqueId, view, name);
        this.activity = activity;
    }

    /**
     * The activity's three hooks are empty, so an edit reaches a screen only when it overrides
     * them. The view id tells which field changed when one screen watches several.
     */
    @Override
    public final void afterTextChanged(int viewId, Editable s) {
        activity.afterTextChanged(viewId, s);
    }

    @Override
    public final void beforeTextChanged(int viewId, CharSequence s, int start, int count, int after) {
        activity.beforeTextChanged(viewId, s, start, count, after);
    }

    @Override
    public final void onTextChanged(int viewId, CharSequence s, int start, int before, int count) {
        activity.onTextChanged(viewId, s, start, before, count);
    }
}
