/*
 * Hosts a BindMobileAndPayPwdFragment in R.id.layout1 after setting Constant.userId to a fixed
 * value. The fragment's completion callback has an empty body, so this activity takes no action
 * when binding finishes.
 */
package com.melritix.ct_trip;

import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;

import com.melritix.ct_trip.tk.fragment.redpacket.BindMobileAndPayPwdFragment;
import com.melritix.ct_trip.utils.Constant;
import com.melritix.hybird.R;

public class Main2Activity extends TTSActivity implements BindMobileAndPayPwdFragment.OnBindMobileAndPayPwdListener {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main2);

        Constant.userId = "yASLPCYFAFXmdTveRNzPcDJwfBCmXiJEaZfhFHSaoyeeyCGBeKkRSHydBUxnliKbeDUibNFGMduaGPxJMmDppIictdUqpcCTByNZ";

        // fragmentManager is not declared here and comes from TTSActivity.
        FragmentTransaction ft = fragmentManager.beginTransaction();
        BindMobileAndPayPwdFragment bindMobileAndPayPwdFragment = new BindMobileAndPayPwdFragment();
        ft.replace(R.id.layout1, bindMobileAndPayPwdFragment);
        ft.commit();
    }

    @Override
    public final void onBindCompleted() {

    }
}
