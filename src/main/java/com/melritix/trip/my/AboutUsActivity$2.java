package com.melritix.trip.my;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;
import android.widget.ImageView;

import com.ali.fixHelper;
import com.melritix.trip.statistics.UniqueIdProvider;
import com.melritix.trip.statistics.listener.OnClickRecordListener;

/**
 * ownUniqueId and viewFrom pass unchanged to OnClickRecordListener. The activity reference is
 * stored only after that constructor returns.
 */
final class AboutUsActivity$2 extends OnClickRecordListener {
    AboutUsActivity val$activity;

    static {
        // 绑定本类 native 方法的实现
        fixHelper.fixfunc(new int[]{21275, 21276});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    AboutUsActivity$2(AboutUsActivity activity, UniqueIdProvider ownUniqueId, String viewFrom) {
        super(ownUniqueId, viewFrom);
        this.val$activity = activity;
    }

    /** The QR code row: the code to pass the app on shows, or hides again. */
    @Override
    public final void click(View view) {
        ImageView code = AboutUsActivity.access$3600(val$activity);
        boolean show = AboutUsActivity.access$3300(val$activity, code.getVisibility() != View.VISIBLE);
        code.setVisibility(show ? View.VISIBLE : View.GONE);
    }
}
