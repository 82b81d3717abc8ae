/*
 * Default second button of every dialog that access$3700 builds; it only closes chooseDialog. $10
 * replaces it with the share listener on its own dialog.
 */
package com.melritix.trip.tk.activity;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;

import com.ali.fixHelper;
import com.melritix.trip.statistics.UniqueIdProvider;
import com.melritix.trip.statistics.listener.OnClickRecordListener;

final class LinesSearchBackResultActivity$3 extends OnClickRecordListener {
    LinesSearchBackResultActivity this$0;

    static {
        fixHelper.fixfunc(new int[]{17846, 17847});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    LinesSearchBackResultActivity$3(LinesSearchBackResultActivity activity, UniqueIdProvider provider, String tag) {
        super(provider, tag);
        this.this$0 = activity;
    }

    @Override
    public final void click(View view) {
        this$0.chooseDialog.dismiss();
    }
}
