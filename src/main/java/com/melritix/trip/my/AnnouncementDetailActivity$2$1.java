/*
 * Click listener that AnnouncementDetailActivity$2 sets on the error page when a load fails. A tap
 * calls the activity's loadAnnouncement through access$3500, which hides the error page and loads
 * the same address again. It reaches the activity through the WebView client that made it.
 */
package com.melritix.trip.my;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;

import com.ali.fixHelper;
import com.melritix.trip.statistics.UniqueIdProvider;
import com.melritix.trip.statistics.listener.OnClickRecordListener;

final class AnnouncementDetailActivity$2$1 extends OnClickRecordListener {
    AnnouncementDetailActivity$2 this$0;

    static {
        // 绑定本类 native 方法的实现
        fixHelper.fixfunc(new int[]{14607, 14608});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    AnnouncementDetailActivity$2$1(AnnouncementDetailActivity$2 client, UniqueIdProvider ownUniqueId, String viewFrom) {
        super(ownUniqueId, viewFrom);
        this.this$0 = client;
    }

    /** The page loads again. */
    @Override
    public final void click(View view) {
        // With an empty address, loadAnnouncement returns at once, so the error page stays.
        AnnouncementDetailActivity.access$3500(this$0.val$activity);
    }
}
