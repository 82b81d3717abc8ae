package com.melritix.trip.my;

import a.does.not.Exists2;

import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ali.fixHelper;
import com.melritix.hybird.R;
import com.melritix.trip.TTSActivity;
import com.melritix.trip.statistics.annotation.PageTitle;
import com.melritix.trip.statistics.listener.OnClickRecordListener;

import java.util.concurrent.atomic.AtomicBoolean;

@PageTitle(titleResId = R.string.about_changtu_page)
public class AboutUsActivity extends TTSActivity {

    private ImageView logoImage, qrCodeImage;

    private LinearLayout shareLayout, helpLayout, rateLayout, feedbackLayout, qrLayout, versionLayout, privacyLayout, serviceLayout;

    private TextView versionText, copyrightText, contactText;

    private Handler mHandler;

    private Runnable mRunnable;

    /**
     * These are boxed Booleans, so both start as null rather than false. Unboxing either one
     * before it is set throws NullPointerException.
     */
    private Boolean mLoaded, qrVisible;

    public AtomicBoolean mLoading;

    private OnClickRecordListener clickListener;

    static {
        // 绑定本类 native 方法的实现
        fixHelper.fixfunc(new int[]{2613, 2614, 2615, 2616, 2617});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists2.class.toString();
        }
    }

    /**
     * These static accessors let the Runnable and listener classes in this package read or set
     * private fields. The setter forms return the value they just stored.
     */
    static Boolean access$3000(AboutUsActivity activity) {
        return activity.mLoaded;
    }

    static Boolean access$3200(AboutUsActivity activity, Boolean loaded) {
        activity.mLoaded = loaded;
        return loaded;
    }

    static Boolean access$3300(AboutUsActivity activity, Boolean visible) {
        activity.qrVisible = visible;
        return visible;
    }

    static Runnable access$3400(AboutUsActivity activity) {
        return activity.mRunnable;
    }

    static Handler access$3500(AboutUsActivity activity) {
        return activity.mHandler;
    }

    static ImageView access$3600(AboutUsActivity activity) {
        return activity.qrCodeImage;
    }

    public AboutUsActivity() {
    }

    /**
     * These overrides have native bodies. Keep their signatures unchanged so they still match the
     * implementations bound in the static block.
     */
    @Override
    protected native void onCreate(Bundle savedInstanceState);

    @Override
    protected native void onResume();

    @Override
    protected native void onPause();

    @Override
    public native void onClick(View v);

}
