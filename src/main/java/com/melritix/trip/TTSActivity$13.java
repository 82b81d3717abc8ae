/*
 * Click record listener that opens WebViewActivity with a fixed title and content flag 3.
 * setErrorIntroduceDisplayClickListener puts a new one on the coupon introduction view each time
 * it runs. The page is started from the stored activity, which stays open beneath it.
 */
package com.melritix.trip;

import a.does.not.Exists0;

import android.content.Intent;
import android.os.Build;
import android.view.View;

import com.ali.fixHelper;
import com.melritix.trip.statistics.UniqueIdProvider;
import com.melritix.trip.statistics.listener.OnClickRecordListener;
import com.melritix.trip.widget.ads.WebViewActivity;

final class TTSActivity$13 extends OnClickRecordListener {
    TTSActivity activity;

    static {
        fixHelper.fixfunc(new int[]{15128, 15129});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    TTSActivity$13(TTSActivity activity, UniqueIdProvider ownUniqueId, String name) {
        super(ownUniqueId, name);
        this.activity = activity;
    }

    @Override
    public final void click(View view) {
        // 优惠券说明
        Intent intent = new Intent(activity, WebViewActivity.class);
        intent.putExtra(WebViewActivity.TITLE_EXTRA, "优惠券说明");
        intent.putExtra(WebViewActivity.CONTENT_FLAG_EXTRA, 3);
        activity.startActivity(intent);
    }
}
