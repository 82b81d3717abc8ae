/*
 * Watches the three input fields of MemberModifyPhoneSecondFragment; onActivityCreated adds one
 * instance of it to all three.
 */
package com.melritix.trip.my;

import a.does.not.Exists0;

import android.os.Build;
import android.text.Editable;

import com.ali.fixHelper;
import com.melritix.trip.common.TextWatcherAdapter;

final class MemberModifyPhoneSecondFragment$4 extends TextWatcherAdapter {
    MemberModifyPhoneSecondFragment fragment;

    static {
        fixHelper.fixfunc(new int[]{15361, 15362});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        // Every edit in any field reruns checkInput, so the submit button follows the fields as
        // they change.
        MemberModifyPhoneSecondFragment.access$4000(fragment);
    }

    MemberModifyPhoneSecondFragment$4(MemberModifyPhoneSecondFragment fragment) {
        this.fragment = fragment;
    }
}
