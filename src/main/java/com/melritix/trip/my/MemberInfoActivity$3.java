/*
 * Verify-now action of the dialog MemberInfoActivity shows when a pay password is requested before
 * the phone is verified. It closes the dialog and opens MemberInfoModifyActivity with jumpflag 2.
 */
package com.melritix.trip.my;

import a.does.not.Exists0;

import android.content.Intent;
import android.os.Build;
import android.view.View;

import com.ali.fixHelper;
import com.melritix.trip.statistics.UniqueIdProvider;
import com.melritix.trip.statistics.listener.OnClickRecordListener;

final class MemberInfoActivity$3 extends OnClickRecordListener {
    MemberInfoActivity activity;

    static {
        fixHelper.fixfunc(new int[]{10894, 10895});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    MemberInfoActivity$3(MemberInfoActivity activity, UniqueIdProvider provider, String tag) {
        super(provider, tag);
        this.activity = activity;
    }

    @Override
    public final void click(View view) {
        // "verify now": the phone screen
        activity.dismissChooseDialog();
        Intent intent = new Intent(activity, MemberInfoModifyActivity.class);
        // The dialog appears only while the phone is unverified, so jumpflag 2 makes
        // MemberInfoModifyActivity open MemberModifyPhoneFragment, the verification step.
        intent.putExtra("jumpflag", 2);
        activity.startActivity(intent);
    }
}
