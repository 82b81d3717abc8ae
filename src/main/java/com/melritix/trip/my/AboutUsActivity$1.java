/*
 * A Runnable that AboutUsActivity keeps as mRunnable. AboutUsActivity$5 posts it on the activity's
 * handler once the unread check has stored its answer in mLoaded, and it then shows or hides the
 * new-announcement mark.
 */
package com.melritix.trip.my;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;

import com.ali.fixHelper;
import com.melritix.hybird.R;

final class AboutUsActivity$1 implements Runnable {
    AboutUsActivity val$activity;

    static {
        // 绑定本类 native 方法的实现
        fixHelper.fixfunc(new int[]{21241, 21242});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    AboutUsActivity$1(AboutUsActivity activity) {
        this.val$activity = activity;
    }

    /** New announcements (noticeNew said so): the announcements row gets its mark. */
    @Override
    public final void run() {
        // Boolean.TRUE.equals also covers a null mLoaded, which hides the mark.
        val$activity.findViewById(R.id.about_announcement_new).setVisibility(
                Boolean.TRUE.equals(AboutUsActivity.access$3000(val$activity)) ? View.VISIBLE : View.GONE);
    }
}
