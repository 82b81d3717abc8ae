/*
 * showImageWithListDialog and ShowChunyunDialog each make a new one for their close button. Its
 * click dismisses chooseDialog, which is the dialog those methods just built through
 * showChooseDialogView unless another dialog has replaced it since.
 */
package com.melritix.trip;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;

import com.ali.fixHelper;
import com.melritix.trip.statistics.UniqueIdProvider;
import com.melritix.trip.statistics.listener.OnClickRecordListener;

/**
 * Click record listener holding its activity strongly: the close button of the image dialogs.
 */
final class TTSActivity$14 extends OnClickRecordListener {
    TTSActivity activity;

    static {
        fixHelper.fixfunc(new int[]{15175, 15176});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    TTSActivity$14(TTSActivity activity, UniqueIdProvider ownUniqueId, String name) {
        super(ownUniqueId, name);
        this.activity = activity;
    }

    @Override
    public final void click(View view) {
        activity.dismissChooseDialog();
    }
}
