/*
 * Click listener for the amount view of RegularDeductionFragment. It is built with the fragment as
 * its UniqueIdProvider and a source name for OnClickRecordListener. Its click reports the
 * fragment's type number to the host through onSelected. The static access methods read the
 * fragment's private listener and type number.
 */
package com.melritix.trip.common.fragment;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;

import com.ali.fixHelper;
import com.melritix.trip.statistics.UniqueIdProvider;
import com.melritix.trip.statistics.listener.OnClickRecordListener;

final class RegularDeductionFragment$1 extends OnClickRecordListener {

    RegularDeductionFragment fragment;

    static {
        // 本类的 native 方法由 fixHelper 提供
        fixHelper.fixfunc(new int[]{14517, 14518});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    RegularDeductionFragment$1(RegularDeductionFragment fragment, UniqueIdProvider provider, String name) {
        super(provider, name);
        this.fragment = fragment;
    }
	
    @Override
    public final void click(View v) {
        // The listener is cleared in onDetach, so a click after detach is dropped.
        if (RegularDeductionFragment.access$3000(fragment) != null) {
            RegularDeductionFragment.access$3000(fragment).onSelected(RegularDeductionFragment.access$3200(fragment));
        }
    }
}
