/*
 * Opens the coin explanation page when the title-bar right text of the coin detail page is tapped.
 * It starts WebViewActivity with the coin title and content flag 6, using the held activity both
 * to read the string and to start the new page.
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

final class CoinCtDetailActivity$1 extends OnClickRecordListener {
    CoinCtDetailActivity activity;

    static {
        fixHelper.fixfunc(new int[]{16536, 16537});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    /**
     * onCreate passes the activity twice: once as the page to start from and once as the
     * UniqueIdProvider that the listener base needs.
     */
    CoinCtDetailActivity$1(CoinCtDetailActivity activity, UniqueIdProvider uniqueIdProvider, String eventId) {
        super(uniqueIdProvider, eventId);
        this.activity = activity;
    }

    @Override
    public final void click(View v) {
        // the title bar's "explain": what coins are and how they are got
        Intent intent = new Intent(activity, WebViewActivity.class);
        intent.putExtra(WebViewActivity.TITLE_EXTRA, activity.getString(R.string.coin_title));
        // WebViewActivity chooses its content from this flag. The account page sends 4 and the red
        // packet list sends 5.
        intent.putExtra(WebViewActivity.CONTENT_FLAG_EXTRA, 6);
        activity.startActivity(intent);
    }
}
