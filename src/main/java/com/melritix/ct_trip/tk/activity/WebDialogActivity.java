/*
 * Shows a HintDialog built from the dialog_webview layout over this activity's own layout as soon
 * as it is created. The confirm view dismisses the dialog but leaves the activity open. onDestroy
 * dismisses the dialog again, so it is not left showing after the activity's window is gone.
 */
package com.melritix.ct_trip.tk.activity;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.melritix.ct_trip.TTSActivity;
import com.melritix.hybird.R;

public class WebDialogActivity extends TTSActivity {
    private Dialog dialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_dialog);
        initTitleBarBack();

        dialog = new Dialog(this, R.style.HintDialog);
        View layout = LayoutInflater.from(this).inflate(R.layout.dialog_webview, null);
        dialog.setContentView(layout);
        TextView exit_success = (TextView) layout.findViewById(R.id.dialog_confirm);
        exit_success.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        dialog.show();
    }

    @Override
    protected void onDestroy() {
        // Dismissed before super.onDestroy. A dialog still showing when its activity is destroyed
        // leaks its window.
        if (dialog != null) {
            dialog.dismiss();
        }
        super.onDestroy();
    }
}
