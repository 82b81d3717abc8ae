/*
 * Shows a dialog_webview dialog as soon as the activity is created. The dialog field is set in
 * onCreate and used by both onClick and onDestroy. The confirm button in the dialog is routed to
 * this activity's onClick.
 */
package com.melritix.trip.tk.activity;

import a.does.not.Exists0;

import android.app.Dialog;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import com.ali.fixHelper;
import com.melritix.hybird.R;
import com.melritix.trip.TTSActivity;

/**
 * Activity that holds a Dialog: dialog_webview over the activity's own layout; its confirm
 * closes the dialog and leaves the activity open.
 */
public class WebDialogActivity extends TTSActivity {
    Dialog dialog;

    static {
        // Registers this class's method ids with fixHelper
        fixHelper.fixfunc(new int[]{14144, 14145, 14146});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_dialog);
        initTitleBarBack();
        // The dialog uses the HintDialog style.
        dialog = new Dialog(this, R.style.HintDialog);
        View layout = LayoutInflater.from(this).inflate(R.layout.dialog_webview, null);
        dialog.setContentView(layout);
        // The activity is the listener, so the confirm click reaches the onClick below.
        layout.findViewById(R.id.dialog_confirm).setOnClickListener(this);
        dialog.show();
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        if (view.getId() == R.id.dialog_confirm) {
            dialog.dismiss();
        }
    }

    @Override
    protected void onDestroy() {
        // Dismissing on destroy keeps the dialog's window from outliving the activity. The null
        // check covers an onCreate that never got as far as creating the dialog.
        if (dialog != null) {
            dialog.dismiss();
        }
        super.onDestroy();
    }
}
