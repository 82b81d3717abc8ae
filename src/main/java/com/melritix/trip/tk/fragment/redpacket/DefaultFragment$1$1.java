/*
 * Dialog button for entering the pay password again. It only closes the dialog and leaves the form
 * as it is, with the confirm button already re-enabled by the check listener.
 */
package com.melritix.trip.tk.fragment.redpacket;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;

import com.ali.fixHelper;
import com.melritix.trip.statistics.UniqueIdProvider;
import com.melritix.trip.statistics.listener.OnClickRecordListener;

final class DefaultFragment$1$1 extends OnClickRecordListener {

    static {
        fixHelper.fixfunc(new int[]{12013, 12014});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    /**
     * "Enter it again".
     */
    @Override
    public final void click(View v) {
        // The fragment is reached through the enclosing check listener.
        parent.fragment.getTTSActivity().hideChooseDialog();
    }

    DefaultFragment$1 parent;

    DefaultFragment$1$1(DefaultFragment$1 parent, UniqueIdProvider provider, String pageId) {
        super(provider, pageId);
        this.parent = parent;
    }
}
