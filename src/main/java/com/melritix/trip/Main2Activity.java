package com.melritix.trip;

import a.does.not.Exists0;

import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;

import com.ali.fixHelper;
import com.melritix.hybird.R;
import com.melritix.trip.tk.fragment.redpacket.BindMobileAndPayPwdFragment;

/**
 * onResult is final, so subclasses cannot override the callback through which the fragment reports
 * its result.
 */
public class Main2Activity extends TTSActivity
        implements BindMobileAndPayPwdFragment.ResultCallback {

    // Hands the ids of this class's native methods to the hotfix helper; the version check never holds.
    static {
        fixHelper.fixfunc(new int[]{14301, 14302, 14303});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    /**
     * Android instantiates activities by reflection, so keep this public no-argument constructor.
     */
    public Main2Activity() {
    }

    @Override
    public final void onResult() {
    }

    /**
     * Hosts the bind-mobile and pay-password fragment.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main2);
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        ft.replace(R.id.layout1, new BindMobileAndPayPwdFragment());
        ft.commit();
    }

}
