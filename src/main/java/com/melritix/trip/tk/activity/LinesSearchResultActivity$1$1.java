/*
 * Handles the left button of the sold-out dialog that LinesSearchResultActivity$1 shows. It closes
 * that dialog and opens SubscribeActivity for the line the user last chose, passing both cities
 * and the line item the activity holds.
 */
package com.melritix.trip.tk.activity;

import a.does.not.Exists0;

import android.content.Intent;
import android.os.Build;
import android.view.View;

import com.ali.fixHelper;
import com.melritix.trip.statistics.UniqueIdProvider;
import com.melritix.trip.statistics.listener.OnClickRecordListener;

final class LinesSearchResultActivity$1$1 extends OnClickRecordListener
{

    static
    {
        fixHelper.fixfunc(new int[]{10833, 10834});
        if (Build.VERSION.SDK_INT <= 0)
        {
            Exists0.class.toString();
        }
    }

    @Override
    public final void click(View view) {
        // Sold out: the SMS subscription of this line
        LinesSearchResultActivity activity = parent.activity;
        // The dialog is closed first; otherwise it would still be showing over the list when the
        // user comes back from SubscribeActivity.
        activity.chooseDialog.dismiss();
        Intent intent = new Intent(activity, SubscribeActivity.class);
        intent.putExtra("startcity", LinesSearchResultActivity.access$3400(activity));
        intent.putExtra("endcity", LinesSearchResultActivity.access$3500(activity));
        intent.putExtra("lineitem", LinesSearchResultActivity.access$3300(activity));
        // This path always sends false; SubscribeActivity decides what the flag means.
        intent.putExtra("isbreak", false);
        activity.startActivity(intent);
    }

    LinesSearchResultActivity$1$1(LinesSearchResultActivity$1 parent, UniqueIdProvider idProvider, String eventName)
    {
        super(idProvider, eventName);
        this.parent = parent;
    }

    LinesSearchResultActivity$1 parent;
}
