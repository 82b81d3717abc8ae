/*
 * Shared watcher that enables the submit button only when the mobile, code, password and
 * confirmation fields all hold text.
 */
package com.melritix.trip.tk.fragment.redpacket;

import a.does.not.Exists0;

import android.os.Build;
import android.text.Editable;

import com.ali.fixHelper;
import com.melritix.trip.common.TextWatcherAdapter;

final class BindMobileAndPayPwdFragment$2 extends TextWatcherAdapter {

    static {
        fixHelper.fixfunc(new int[]{19091, 19092});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    @Override
    public final void afterTextChanged(Editable s) {
        // Rechecked only when one of the fields this instance is attached to changes, and the
        // mobile field is read here but is not one of them. The check is for non-empty text only;
        // matching and format are checked when submit is pressed.
        BindMobileAndPayPwdFragment.access$3600(fragment).setEnabled(
                BindMobileAndPayPwdFragment.access$3000(fragment).length() > 0
                        && BindMobileAndPayPwdFragment.access$3300(fragment).length() > 0
                        && BindMobileAndPayPwdFragment.access$3400(fragment).length() > 0
                        && BindMobileAndPayPwdFragment.access$3500(fragment).length() > 0);
    }

    BindMobileAndPayPwdFragment fragment;

    BindMobileAndPayPwdFragment$2(BindMobileAndPayPwdFragment fragment) {
        this.fragment = fragment;
    }
}
