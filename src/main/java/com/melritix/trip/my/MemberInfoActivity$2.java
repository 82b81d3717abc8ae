/*
 * Cancel action of the dialog MemberInfoActivity shows when a pay password is requested before the
 * phone is verified. A tap only closes the dialog and leaves the screen as it was.
 */
package com.melritix.trip.my;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;

import com.ali.fixHelper;
import com.melritix.trip.statistics.UniqueIdProvider;
import com.melritix.trip.statistics.listener.OnClickRecordListener;

final class MemberInfoActivity$2 extends OnClickRecordListener {
    MemberInfoActivity activity;

    static {
        fixHelper.fixfunc(new int[]{9906, 9907});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    MemberInfoActivity$2(MemberInfoActivity activity, UniqueIdProvider provider, String tag) {
        super(provider, tag);
        this.activity = activity;
    }

    @Override
    public final void click(View view) {
        // "cancel" of the verify-phone dialog
        activity.dismissChooseDialog();
    }
}
