package com.melritix.trip.my;

import a.does.not.Exists0;

import android.os.Build;
import android.os.Bundle;
import android.widget.TextView;

import com.ali.fixHelper;
import com.melritix.hybird.R;
import com.melritix.trip.TTSActivity;

/**
 * 往期行程
 */
public class HasPassActivity extends TTSActivity {

    // Binds the native method bodies; the class reference below is never reached.
    static {
        fixHelper.fixfunc(new int[]{9728, 9729});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    /**
     * A favourite no longer offered ("title": its name): the page tells so. The class declares no
     * fields and no other members.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_has_pass);
        initTitleBarBack();
        setTitleBarText(R.string.has_pass_title);
        ((TextView) findViewById(R.id.has_pass_name)).setText(getIntent().getStringExtra("title"));
    }

}
