/*
 * Handles the forgot-password link of EntryPayPwdFragment by starting MemberModifyPayPwdActivity,
 * with the fragment's activity as the Intent context. The base class receives the fragment as its
 * id provider, along with the page code, as given at construction in
 * EntryPayPwdFragment.onViewCreated.
 */
package com.melritix.trip.tk.fragment.orderpay;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;

import com.ali.fixHelper;
import com.melritix.trip.statistics.UniqueIdProvider;
import com.melritix.trip.statistics.listener.OnClickRecordListener;
import android.content.Intent;
import com.melritix.trip.my.MemberModifyPayPwdActivity;

final class PageClickListener extends OnClickRecordListener {

    EntryPayPwdFragment fragment;

    // registers this class's native methods with fixHelper
    static {
        fixHelper.fixfunc(new int[]{16429, 16430});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    PageClickListener(EntryPayPwdFragment fragment, UniqueIdProvider provider, String pageCode) {
        super(provider, pageCode);
        this.fragment = fragment;
    }

    /**
     * "Forgot the pay password": the page that sets it again.
     */
    @Override
    public final void click(View v) {
        fragment.startActivity(new Intent(fragment.getActivity(), MemberModifyPayPwdActivity.class));
    }

}
