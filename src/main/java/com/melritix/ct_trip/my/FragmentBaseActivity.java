/*
 * Hosts a single MyFeedbackFragment in R.id.frag_base, with the page titled from the "title"
 * extra.
 */
package com.melritix.ct_trip.my;

import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;

import com.melritix.ct_trip.TTSActivity;
import com.melritix.ct_trip.my.fragment.MyFeedbackFragment;
import com.melritix.hybird.R;

public class FragmentBaseActivity extends TTSActivity {

    FragmentTransaction transaction;
    private MyFeedbackFragment feedbackFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_frag_base);

        setTitleBarText(getIntent().getStringExtra("title"));
        initTitleBarBack();

        transaction = fragmentManager.beginTransaction();
        feedbackFragment = new MyFeedbackFragment();
        transaction.replace(R.id.frag_base, feedbackFragment);

        // Any exception from commit is caught and ignored, so onCreate still completes.
        try{
            transaction.commit();
        }catch(Exception e){}
    }
}
