package com.melritix.trip;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;

import com.ali.fixHelper;
import com.melritix.trip.statistics.UniqueIdProvider;
import com.melritix.trip.statistics.listener.OnClickRecordListener;

/**
 * Click record listener holding its activity strongly: the title bar's back button.
 */
final class TTSActivity$10 extends OnClickRecordListener {
    TTSActivity activity;

    static {
        fixHelper.fixfunc(new int[]{15406, 15407});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    TTSActivity$10(TTSActivity activity, UniqueIdProvider ownUniqueId, String name) {
        super(ownUniqueId, name);
        this.activity = activity;
    }

    @Override
    public final void click(View view) {
        // The title bar's back button leaves the screen as the screen wants it left.
        activity.finishView();
    }
}
