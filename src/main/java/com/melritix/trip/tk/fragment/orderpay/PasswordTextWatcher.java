/*
 * Keeps the pay button of EntryPayPwdFragment enabled only while the password field holds at least
 * one character. It is added in onViewCreated after the button is looked up, so the button is set
 * before any text change arrives.
 */
package com.melritix.trip.tk.fragment.orderpay;

import a.does.not.Exists0;

import android.os.Build;
import android.text.Editable;

import com.ali.fixHelper;
import com.melritix.trip.common.TextWatcherAdapter;

final class PasswordTextWatcher extends TextWatcherAdapter {

    EntryPayPwdFragment fragment;

    // registers this class's native methods with fixHelper
    static {
        fixHelper.fixfunc(new int[]{13390, 13391});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    PasswordTextWatcher(EntryPayPwdFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void afterTextChanged(Editable s) {
        EntryPayPwdFragment.access$3200(fragment).setEnabled(s.length() > 0);
    }

}
