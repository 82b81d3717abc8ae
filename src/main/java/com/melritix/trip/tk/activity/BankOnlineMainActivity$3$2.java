/*
 * Click listener for the second button of the dialog that BankOnlineMainActivity$3 shows when the
 * cashier request fails. Unlike BankOnlineMainActivity$3$1, it also finishes the bank screen after
 * hiding the dialog.
 */
package com.melritix.trip.tk.activity;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;

import com.ali.fixHelper;
import com.melritix.trip.statistics.UniqueIdProvider;
import com.melritix.trip.statistics.listener.OnClickRecordListener;

final class BankOnlineMainActivity$3$2 extends OnClickRecordListener {
    /**
     * Handler whose activity holds the dialog and is the screen to close.
     */
    BankOnlineMainActivity$3 outerHandler;

    static {
        fixHelper.fixfunc(new int[]{14402, 14403});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    BankOnlineMainActivity$3$2(BankOnlineMainActivity$3 outerHandler,
                               UniqueIdProvider idProvider, String eventName) {
        super(idProvider, eventName);
        this.outerHandler = outerHandler;
    }

    /**
     * "Back" to the pay page.
     */
    @Override
    public final void click(View view) {
        // The dialog is hidden before finish() so it is not left over a closing activity.
        outerHandler.activity.hideChooseDialog();
        outerHandler.activity.finish();
    }
}
