/*
 * Text watcher that TTSFragment.addTextChangedListener attaches to one TextView, passing that view
 * to the TextWatcherRecordListener base along with the id provider and event name. Each of its
 * three hooks forwards unchanged to the fragment method of the same name, which is empty in
 * TTSFragment, so a subclass overrides those to react.
 */
package com.melritix.trip;

import a.does.not.Exists0;

import android.os.Build;
import android.text.Editable;
import android.view.View;

import com.ali.fixHelper;
import com.melritix.trip.statistics.UniqueIdProvider;
import com.melritix.trip.statistics.listener.TextWatcherRecordListener;

final class TTSFragment$6 extends TextWatcherRecordListener {
    TTSFragment fragment;

    static {
        fixHelper.fixfunc(new int[]{14504, 14505, 14506, 14507});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    TTSFragment$6(TTSFragment fragment, UniqueIdProvider uniqueIdProvider, View view, String eventName) {
        super(uniqueIdProvider, view, eventName);
        this.fragment = fragment;
    }

    @Override
    public final void afterTextChanged(int viewId, Editable s) {
        // Several watched views share these fragment methods, and viewId tells them apart.
        fragment.afterTextChanged(viewId, s);
    }

    @Override
    public final void beforeTextChanged(int viewId, CharSequence s, int start, int count, int after) {
        fragment.beforeTextChanged(viewId, s, start, count, after);
    }

    @Override
    public final void onTextChanged(int viewId, CharSequence s, int start, int before, int count) {
        fragment.onTextChanged(viewId, s, start, before, count);
    }
}
