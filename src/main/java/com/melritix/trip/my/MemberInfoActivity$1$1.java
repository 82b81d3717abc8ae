/*
 * Retry action for the member profile's error page. A tap hides the error display and calls
 * queryUserInfo through access$4200. MemberInfoActivity$1 sets a new one each time the profile
 * request fails.
 */
package com.melritix.trip.my;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;

import com.ali.fixHelper;
import com.melritix.trip.statistics.UniqueIdProvider;
import com.melritix.trip.statistics.listener.OnClickRecordListener;

final class MemberInfoActivity$1$1 extends OnClickRecordListener {
    MemberInfoActivity$1 listener;

    static {
        fixHelper.fixfunc(new int[]{18751, 18752});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    MemberInfoActivity$1$1(MemberInfoActivity$1 listener, UniqueIdProvider provider, String tag) {
        super(provider, tag);
        this.listener = listener;
    }

    /** The error page tapped: ask again. */
    @Override
    public final void click(View view) {
        listener.activity.setErrorDisplay(View.GONE);
        // queryUserInfo ignores the tap while a request is still in flight.
        MemberInfoActivity.access$4200(listener.activity);
    }
}
