package com.melritix.trip.my;

import a.does.not.Exists2;

import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.view.View;

import com.ali.fixHelper;
import com.melritix.hybird.R;
import com.melritix.trip.TTSActivity;
import com.melritix.trip.my.fragment.MyFeedbackFragment;
import com.melritix.trip.statistics.annotation.PageTitle;

@PageTitle(titleResId = R.string.feedback_page)
public class FragmentBaseActivity extends TTSActivity {
    /**
     * Package-private with no initial value, so it is null until assigned. A FragmentTransaction
     * can be committed only once, so each change needs a new one.
     */
    FragmentTransaction transaction;

    private MyFeedbackFragment feedbackFragment;

    // Binds the native method bodies; the class reference below is never reached.
    static {
        fixHelper.fixfunc(new int[]{1019, 1020, 1021});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists2.class.toString();
        }
    }

    @Override
    protected native void onCreate(Bundle savedInstanceState);

    @Override
    public native void onClick(View arg0);
}
