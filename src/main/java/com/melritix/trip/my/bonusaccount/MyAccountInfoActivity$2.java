/*
 * Opens the balance explanation when the account page's title-bar right text is tapped. It starts
 * WebViewActivity with the explain title and content flag 4, using the activity both to read the
 * string and to start the page.
 */
package com.melritix.trip.my.bonusaccount;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;

import com.ali.fixHelper;
import com.melritix.trip.statistics.UniqueIdProvider;
import com.melritix.trip.statistics.listener.OnClickRecordListener;
import android.content.Intent;
import com.melritix.hybird.R;
import com.melritix.trip.widget.ads.WebViewActivity;

final class MyAccountInfoActivity$2 extends OnClickRecordListener {
    MyAccountInfoActivity activity;

    static {
        fixHelper.fixfunc(new int[]{15609, 15610});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    /**
     * onCreate passes the activity both as the page to start from and as the UniqueIdProvider,
     * with event id "ACTIVITY".
     */
    MyAccountInfoActivity$2(MyAccountInfoActivity activity, UniqueIdProvider uniqueIdProvider, String eventId) {
        super(uniqueIdProvider, eventId);
        this.activity = activity;
    }

    @Override
    public final void click(View v) {
        // the title bar's "explain": how the balance works
        Intent intent = new Intent(activity, WebViewActivity.class);
        intent.putExtra(WebViewActivity.TITLE_EXTRA, activity.getString(R.string.account_explain));
        // WebViewActivity chooses its content from this flag. The coin page sends 6 and the red
        // packet list sends 5.
        intent.putExtra(WebViewActivity.CONTENT_FLAG_EXTRA, 4);
        activity.startActivity(intent);
    }
}
