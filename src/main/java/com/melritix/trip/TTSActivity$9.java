/*
 * Created in TTSActivity.onCreate as onDefaultClickListener and named FROM_DIALOG.
 * showCommonDialog puts it on any dialog button whose caller passed a null listener, so such a
 * button closes chooseDialog through dismissChooseDialog.
 */
package com.melritix.trip;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;

import com.ali.fixHelper;
import com.melritix.trip.statistics.UniqueIdProvider;
import com.melritix.trip.statistics.listener.OnClickRecordListener;

final class TTSActivity$9 extends OnClickRecordListener {
    TTSActivity activity;

    static {
        fixHelper.fixfunc(new int[]{18519, 18520});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    TTSActivity$9(TTSActivity activity, UniqueIdProvider ownUniqueId, String name) {
        super(ownUniqueId, name);
        this.activity = activity;
    }

    @Override
    public final void click(View view) {
        // The default answer of a dialog button: the dialog closes.
        activity.dismissChooseDialog();
    }
}
