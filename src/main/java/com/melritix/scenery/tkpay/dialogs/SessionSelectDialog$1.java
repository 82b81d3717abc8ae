/*
 * Item-click handler for the session list: it reports the tapped position through the dialog's
 * choose method and then closes the dialog.
 */
package com.melritix.scenery.tkpay.dialogs;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;
import android.widget.AdapterView;

import com.ali.fixHelper;

class SessionSelectDialog$1 implements AdapterView.OnItemClickListener {
   /**
    * The dialog this handler belongs to; choose reads its listener and data list.
    */
   final  SessionSelectDialog this$0;

    static {
        fixHelper.fixfunc(new int[]{14854, 14855});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    SessionSelectDialog$1(SessionSelectDialog this$0) {
        this.this$0 = this$0;
    }

    /**
     * The tapped session goes to the dialog's listener; the dialog closes.
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // choose runs before dismiss, so the listener receives the session while the dialog is
        // still showing; the position indexes the dialog's dataList directly.
        SessionSelectDialog.choose(this$0, position);
        this$0.dismiss();
    }
}
