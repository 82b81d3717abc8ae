/*
 * Callback of the shake page's ShareDialog: when the dialog's refresh is clicked, it requests the
 * member's shake actions again. The answer goes to the activity's SpecialDataLoader through a
 * SpecialDataLoaderListener1, the same listener onResume uses to fetch the shakes left, so both
 * paths update the count the same way.
 */
package com.melritix.trip.tk.activity;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.melritix.trip.my.adapter2.SpecialDataLoaderListener1;
import com.melritix.trip.utils.net.CommonRequestConstants;
import com.melritix.trip.utils.net.CttripNetExcutor;
import com.melritix.trip.events.wxshare.utils.ShareDialog;

final class ShakeActivity$3 implements ShareDialog.OnClickShareDialogListener {
    ShakeActivity activity;

    static {
        fixHelper.fixfunc(new int[]{9983, 9984});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    ShakeActivity$3(ShakeActivity activity) {
        this.activity = activity;
    }

    /** The share row's refresh: the shakes left again. */
    @Override
    public final void onClickRefresh() {
        CttripNetExcutor.executor(activity, CommonRequestConstants.GET_MEMBER_SHAKEACTIONS,
                new SpecialDataLoaderListener1(ShakeActivity.access$3800(activity)));
    }
}
