package com.melritix.trip.my;

import a.does.not.Exists2;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.ali.fixHelper;
import com.melritix.hybird.R;
import com.melritix.trip.TTSActivity;
import com.melritix.trip.statistics.annotation.PageTitle;

/**
 * 激活码
 */
@PageTitle(titleResId = R.string.activate_code_page)
public class MyActivateCodingActivity extends TTSActivity {

    static {
        fixHelper.fixfunc(new int[]{7583, 7584, 7585, 7586});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists2.class.toString();
        }
    }

    public MyActivateCodingActivity() {
    }

    @Override
    protected native void onCreate(Bundle savedInstanceState);

    @Override
    public native void onClick(View v);

    /**
     * onResume runs each time the screen comes back to the front, not only after onCreate.
     */
    @Override
    protected native void onResume();

    private EditText codeEdit;//输入框

    private Button activateButton;//确定按钮

    /**
     * Plain boolean kept per activity instance. It starts false for every newly created activity.
     */
    private boolean codeSubmitted;
}
