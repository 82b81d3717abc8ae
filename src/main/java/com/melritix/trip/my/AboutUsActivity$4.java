package com.melritix.trip.my;

import a.does.not.Exists0;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.view.View;

import com.ali.fixHelper;
import com.melritix.hybird.R;
import com.melritix.trip.statistics.UniqueIdProvider;
import com.melritix.trip.statistics.listener.OnClickRecordListener;

/**
 * Click listener bound to the activity. The statistics arguments ownUniqueId and viewFrom go
 * straight to the parent before the activity is kept.
 */
final class AboutUsActivity$4 extends OnClickRecordListener {
    AboutUsActivity val$activity;

    static {
        // 绑定本类 native 方法的实现
        fixHelper.fixfunc(new int[]{21453, 21454});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    AboutUsActivity$4(AboutUsActivity activity, UniqueIdProvider ownUniqueId, String viewFrom) {
        super(ownUniqueId, viewFrom);
        this.val$activity = activity;
    }

    /** Yes: the dialer with the service line. */
    @Override
    public final void click(View view) {
        val$activity.dismissChooseDialog();
        val$activity.startActivity(new Intent(Intent.ACTION_DIAL,
                Uri.parse("tel:" + val$activity.getString(R.string.about_service_phone))));
    }
}
