/*
 * Radio group record listener that TTSActivity.onCreate stores as
 * onRadioCheckedChangedRecordListener. The RadioGroup overload of TTSActivity.onCheckedChanged
 * forwards each change to it. It overrides nothing, so its base class decides what is recorded.
 */
package com.melritix.trip;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.melritix.trip.statistics.UniqueIdProvider;
import com.melritix.trip.statistics.listener.RadioGroupCheckedRecordListener;

final class TTSActivity$2 extends RadioGroupCheckedRecordListener {
    TTSActivity activity;

    static {
        fixHelper.fixfunc(new int[]{18951, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    TTSActivity$2(TTSActivity activity, UniqueIdProvider ownUniqueId, String name) {
        super(ownUniqueId, name);
        this.activity = activity;
    }
}
