/*
 * Click record listener for a dialog button that goes back to HomeActivity. getChunyunCoupDialog
 * makes one with position 1 for the keep-booking button. Its click closes chooseDialog, and then
 * goHome starts HomeActivity on that tab and finishes the screen.
 */
package com.melritix.trip;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;

import com.ali.fixHelper;
import com.melritix.trip.statistics.UniqueIdProvider;
import com.melritix.trip.statistics.listener.OnClickRecordListener;

final class TTSActivity$12 extends OnClickRecordListener {
    TTSActivity activity;
    int position;

    static {
        fixHelper.fixfunc(new int[]{15500, 15501});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    TTSActivity$12(TTSActivity activity, UniqueIdProvider ownUniqueId, String name, int position) {
        super(ownUniqueId, name);
        this.activity = activity;
        this.position = position;
    }

    @Override
    public final void click(View view) {
        // The dialog is closed first; goHome then both starts HomeActivity and finishes this
        // screen.
        activity.dismissChooseDialog();
        activity.goHome(position);
    }
}
