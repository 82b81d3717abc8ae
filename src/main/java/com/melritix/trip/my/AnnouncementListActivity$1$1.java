/*
 * Reload listener that AnnouncementListActivity$1 sets on the error page after a network error,
 * when no list has loaded yet. A tap hides the error page, shows the loading dialog and asks the
 * activity's AnnouncementLoader for page "1" again. When that answer reaches
 * AnnouncementListActivity$1, its handleMessage dismisses the dialog and either fills the list or
 * shows the error page again.
 */
package com.melritix.trip.my;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;

import com.ali.fixHelper;
import com.melritix.trip.statistics.UniqueIdProvider;
import com.melritix.trip.statistics.listener.OnClickRecordListener;

final class AnnouncementListActivity$1$1 extends OnClickRecordListener {
    AnnouncementListActivity$1 this$0;

    static {
        // 绑定本类 native 方法的实现
        fixHelper.fixfunc(new int[]{17733, 17734});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    AnnouncementListActivity$1$1(AnnouncementListActivity$1 handler, UniqueIdProvider ownUniqueId, String viewFrom) {
        super(ownUniqueId, viewFrom);
        this.this$0 = handler;
    }

    /** The error page: the first page loads again. */
    @Override
    public final void click(View view) {
        AnnouncementListActivity activity = this$0.val$activity;
        activity.setErrorDisplay(View.GONE);
        activity.showLoadingDialog();
        AnnouncementListActivity.access$3300(activity).requestAnnouncement("1", true);
    }
}
