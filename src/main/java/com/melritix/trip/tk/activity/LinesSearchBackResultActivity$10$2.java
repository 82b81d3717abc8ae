/*
 * First button of the second festival dialog built by $10. It opens the activity's page in
 * WebViewActivity with the focus URL and title, then has the dialog closed.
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

final class LinesSearchBackResultActivity$10$2 extends OnClickRecordListener {
    LinesSearchBackResultActivity$10 this$1;

    static {
        fixHelper.fixfunc(new int[]{14476, 14477});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    LinesSearchBackResultActivity$10$2(LinesSearchBackResultActivity$10 parent, UniqueIdProvider provider, String tag) {
        super(provider, tag);
        this.this$1 = parent;
    }

    @Override
    public final void click(View view) {
        // The page of the activity; the dialog closes once it has opened
        LinesSearchBackResultActivity activity = this$1.this$0;
        Intent intent = new Intent(activity, WebViewActivity.class);
        intent.putExtra(WebViewActivity.URL_EXTRA, this$1.val$detail.getActionDetail().getFocusUrl());
        intent.putExtra(WebViewActivity.TITLE_EXTRA, this$1.val$detail.getActionDetail().getFocusTitle());
        activity.startActivity(intent);
        // Posting $10$3 to the clicked view runs the dismiss later on the UI thread, after this
        // click and startActivity have returned. The view must not be null, which holds for a real
        // button click.
        view.post(new LinesSearchBackResultActivity$10$3(this$1));
    }
}
