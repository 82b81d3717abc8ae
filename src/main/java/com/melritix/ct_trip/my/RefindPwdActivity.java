/*
 * Hosts the password-recovery steps in R.id.fragment_layout, under a titled bar whose right button
 * is hidden, starting with RefindPwdFirstFragment.
 */
package com.melritix.ct_trip.my;

import android.os.Bundle;
import android.view.View;

import com.melritix.ct_trip.TTSActivity;
import com.melritix.hybird.R;

public class RefindPwdActivity extends TTSActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forget_password);
        setTitleBarText(getResources().getString(R.string.refind_password_refindpwd_title));
        // INVISIBLE keeps the button's space in the bar, unlike GONE.
        setTitleBarRightBtnVisibility(View.INVISIBLE);

        if (savedInstanceState == null) {
            RefindPwdFirstFragment mPwdFirstFragment = new RefindPwdFirstFragment();
            // replace runs only on a fresh start; a state restore keeps the restored step.
            getSupportFragmentManager().beginTransaction().replace(R.id.fragment_layout, mPwdFirstFragment).commit();
        }
    }
}
