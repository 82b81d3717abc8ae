/*
 * Click listener for the icon view of RegularDeductionFragment. It is built with the fragment as
 * its UniqueIdProvider and a source name for OnClickRecordListener. Its click reports the
 * fragment's type number to the host through onCancelled. The static access methods read the
 * fragment's private listener and type number.
 */
package com.melritix.trip.common.fragment;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;

import com.ali.fixHelper;
import com.melritix.trip.statistics.UniqueIdProvider;
import com.melritix.trip.statistics.listener.OnClickRecordListener;

final class RegularDeductionFragment$2 extends OnClickRecordListener {

    RegularDeductionFragment fragment;

    static {
        // 本类的 native 方法由 fixHelper 提供
        fixHelper.fixfunc(new int[]{14497, 14498});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    RegularDeductionFragment$2(RegularDeductionFragment fragment, UniqueIdProvider provider, String name) {
        super(provider, name);
        this.fragment = fragment;
    }

    @Override
    public final void click(View view) {
        // The listener is null after onDetach, and the click is then ignored.
        if (RegularDeductionFragment.access$3000(fragment) != null) {
            RegularDeductionFragment.access$3000(fragment).onCancelled(RegularDeductionFragment.access$3200(fragment));
        }
    }
}
