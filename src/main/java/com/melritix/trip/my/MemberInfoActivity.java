package com.melritix.trip.my;

import a.does.not.Exists2;

import android.annotation.SuppressLint;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.ali.fixHelper;
import com.melritix.hybird.R;
import com.melritix.trip.statistics.annotation.PageTitle;
import com.melritix.trip.utils.view.CircleImageView;

import java.util.concurrent.atomic.AtomicBoolean;

@PageTitle(titleResId = R.string.member_info_page)
public class MemberInfoActivity extends MyBaseActivity {
    /**
     * Public so nested request listeners can set and clear it directly; starts false.
     */
    public AtomicBoolean isRequesting = new AtomicBoolean(false);
    private TextView nameText;
    private TextView genderText;
    private TextView birthdayText;
    private TextView phoneText;
    private TextView emailText;
    private TextView idText;
    private TextView addressText;
    private TextView levelText;
    private TextView pointsText;
    private CircleImageView avatarView;

    static {
        // fixHelper supplies the bodies of this class's native methods
        fixHelper.fixfunc(new int[]{643, 644, 645, 646, 647, 648});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists2.class.toString();
        }
    }

    /**
     * Static accessors give the nested listener classes read access to the private views.
     */
    static TextView access$3000(MemberInfoActivity activity) {
        return activity.pointsText;
    }

    static TextView access$3200(MemberInfoActivity activity) {
        return activity.levelText;
    }

    static TextView access$3300(MemberInfoActivity activity) {
        return activity.nameText;
    }

    static TextView access$3400(MemberInfoActivity activity) {
        return activity.genderText;
    }

    static TextView access$3500(MemberInfoActivity activity) {
        return activity.birthdayText;
    }

    static TextView access$3600(MemberInfoActivity activity) {
        return activity.phoneText;
    }

    static TextView access$3700(MemberInfoActivity activity) {
        return activity.emailText;
    }

    static TextView access$3800(MemberInfoActivity activity) {
        return activity.idText;
    }

    static TextView access$3900(MemberInfoActivity activity) {
        return activity.addressText;
    }

    static CircleImageView access$4000(MemberInfoActivity activity) {
        return activity.avatarView;
    }

    /**
     * Lets nested classes invoke the private method b().
     */
    static void access$4200(MemberInfoActivity activity) {
        activity.b();
    }

    public MemberInfoActivity() {
    }

    private native void b();

    /**
     * Package-private and final, so it overrides MyBaseActivity's a() and cannot be overridden
     * again.
     */
    @Override
    final native void a();

    /**
     * Lint's NewApi check is silenced here, so any call above the minimum API level inside this
     * method goes unflagged.
     */
    @Override
    @SuppressLint("NewApi")
    public native void onClick(View view);

    @Override
    protected native void onCreate(Bundle savedInstanceState);

    /**
     * Runs every time the activity returns to the foreground, not only after onCreate.
     */
    @Override
    protected native void onResume();
}
