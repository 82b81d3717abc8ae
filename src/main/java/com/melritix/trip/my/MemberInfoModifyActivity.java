package com.melritix.trip.my;

import a.does.not.Exists2;

import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;

import com.ali.fixHelper;
import com.melritix.hybird.R;
import com.melritix.trip.TTSActivity;
import com.melritix.trip.statistics.annotation.PageTitle;

/**
 * Implements the CountdownCallback nested in MemberModifyPhoneFragment, so that fragment can call
 * back into this activity.
 */
@PageTitle(titleResId = R.string.change_member_info_page)
public class MemberInfoModifyActivity extends TTSActivity implements MemberModifyPhoneFragment.CountdownCallback {
    /**
     * Package-private, so other classes in com.melritix.trip.my can reach it directly.
     */
    FragmentTransaction fragmentTransaction;

    static {
        // fixHelper supplies the bodies of this class's native methods
        fixHelper.fixfunc(new int[]{4497, 4498, 4499});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists2.class.toString();
        }
    }

    public MemberInfoModifyActivity() {
    }

    @Override
    public final native void onCountdownFinished();

    @Override
    protected native void onCreate(Bundle savedInstanceState);
}
