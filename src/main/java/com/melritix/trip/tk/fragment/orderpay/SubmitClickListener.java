/*
 * Handles the retry button of the wrong-password dialog from PasswordSubmitListener: it hides the
 * dialog through the fragment's activity and empties the password field. Emptying the field fires
 * PasswordTextWatcher, which disables the pay button again until new text is typed.
 */
package com.melritix.trip.tk.fragment.orderpay;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;

import com.ali.fixHelper;
import com.melritix.trip.statistics.UniqueIdProvider;
import com.melritix.trip.statistics.listener.OnClickRecordListener;

final class SubmitClickListener extends OnClickRecordListener {

    PasswordSubmitListener listener;

    // registers this class's native methods with fixHelper
    static {
        fixHelper.fixfunc(new int[]{13029, 13030});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    SubmitClickListener(PasswordSubmitListener listener, UniqueIdProvider provider, String pageCode) {
        super(provider, pageCode);
        this.listener = listener;
    }

    /**
     * "Enter it again": the field is cleared.
     */
    @Override
    public final void click(View v) {
        listener.fragment.getTTSActivity().hideChooseDialog();
        EntryPayPwdFragment.access$3000(listener.fragment).setText("");
    }

}
