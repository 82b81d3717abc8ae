/*
 * Handles the look button of the second festival dialog. It opens WebViewActivity on the focus url
 * and title, then closes the dialog through LinesSearchResultActivity$7$3.
 */
package com.melritix.trip.tk.activity;

import a.does.not.Exists0;

import android.content.Intent;
import android.os.Build;
import android.view.View;

import com.ali.fixHelper;
import com.melritix.trip.statistics.UniqueIdProvider;
import com.melritix.trip.statistics.listener.OnClickRecordListener;
import com.melritix.trip.widget.ads.WebViewActivity;

final class LinesSearchResultActivity$7$2 extends OnClickRecordListener
{

    static
    {
        fixHelper.fixfunc(new int[]{11461, 11462});
        if (Build.VERSION.SDK_INT <= 0)
        {
            Exists0.class.toString();
        }
    }

    @Override
    public final void click(View view) {
        // The page of the activity; the dialog closes once it has opened
        LinesSearchResultActivity activity = parent.activity;
        Intent intent = new Intent(activity, WebViewActivity.class);
        intent.putExtra(WebViewActivity.URL_EXTRA, parent.detail.getActionDetail().getFocusUrl());
        intent.putExtra(WebViewActivity.TITLE_EXTRA, parent.detail.getActionDetail().getFocusTitle());
        activity.startActivity(intent);
        // view.post queues the dismiss on the main thread's message queue, so it runs after this
        // click handler returns and after startActivity has been issued.
        view.post(new LinesSearchResultActivity$7$3(parent));
    }

    LinesSearchResultActivity$7$2(LinesSearchResultActivity$7 parent, UniqueIdProvider idProvider, String eventName)
    {
        super(idProvider, eventName);
        this.parent = parent;
    }

    LinesSearchResultActivity$7 parent;
}
