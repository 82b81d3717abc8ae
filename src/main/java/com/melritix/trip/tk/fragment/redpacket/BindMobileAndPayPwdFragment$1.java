/*
 * Watches the mobile field and enables the get-code button only while the text is exactly 11
 * characters long.
 */
package com.melritix.trip.tk.fragment.redpacket;

import a.does.not.Exists0;

import android.os.Build;
import android.text.Editable;

import com.ali.fixHelper;
import com.melritix.trip.common.TextWatcherAdapter;

final class BindMobileAndPayPwdFragment$1 extends TextWatcherAdapter {

    static {
        fixHelper.fixfunc(new int[]{19176, 19177});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    /**
     * A mobile of 11 digits may get its code.
     */
    @Override
    public final void afterTextChanged(Editable s) {
        // The length counts every character, not digits only, so 10 or 12 characters of any kind
        // disable the button.
        BindMobileAndPayPwdFragment.access$3800(fragment).setEnabled(s.length() == 11);
    }

    BindMobileAndPayPwdFragment fragment;

    BindMobileAndPayPwdFragment$1(BindMobileAndPayPwdFragment fragment) {
        this.fragment = fragment;
    }
}
