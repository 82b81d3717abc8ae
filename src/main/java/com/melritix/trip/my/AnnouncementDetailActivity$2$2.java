/*
 * Click listener that AnnouncementDetailActivity$2 puts on the error_text view when a load fails;
 * a tap closes the detail screen. It holds the WebView client that made it and reaches the
 * activity through that client's val$activity field.
 */
package com.melritix.trip.my;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;

import com.ali.fixHelper;
import com.melritix.trip.statistics.UniqueIdProvider;
import com.melritix.trip.statistics.listener.OnClickRecordListener;

final class AnnouncementDetailActivity$2$2 extends OnClickRecordListener {
    AnnouncementDetailActivity$2 this$0;

    static {
        // 绑定本类 native 方法的实现
        fixHelper.fixfunc(new int[]{15471, 15472});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    AnnouncementDetailActivity$2$2(AnnouncementDetailActivity$2 client, UniqueIdProvider ownUniqueId, String viewFrom) {
        super(ownUniqueId, viewFrom);
        this.this$0 = client;
    }

    /** The screen closes. */
    @Override
    public final void click(View view) {
        this$0.val$activity.finish();
    }
}
