package com.melritix.trip.my;

import android.os.Bundle;
import android.view.View;

import com.melritix.trip.TTSActivity;
import com.melritix.hybird.R;

/**
 * Hosts registration, starting with the first step in R.id.fragment_layout_register; a state
 * restore keeps the restored step.
 */
public class RegisterActivity extends TTSActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register);

        setTitleBarText(getResources().getString(R.string.register_register_title));
        setTitleBarRightBtnVisibility(View.INVISIBLE);

        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.fragment_layout_register, new RegisterFirstFragment())
                    .commit();
        }
    }
}
