/*
 * Click listener for the dialog's copy button: it puts the dialog's current url on the system
 * clipboard as plain text labelled "link", shows a short toast and closes the popup.
 */
package com.melritix.trip.events.wxshare.utils;

import a.does.not.Exists0;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Build;
import android.view.View;
import android.widget.Toast;

import com.ali.fixHelper;
import com.melritix.trip.statistics.UniqueIdProvider;
import com.melritix.trip.statistics.listener.OnClickRecordListener;

class ShareDialog$2 extends OnClickRecordListener {
    ShareDialog this$0;

    static {
        fixHelper.fixfunc(new int[]{17735, 17736});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    ShareDialog$2(ShareDialog shareDialog, UniqueIdProvider uniqueIdProvider, String label) {
        super(uniqueIdProvider, label);
        this.this$0 = shareDialog;
    }

    /** The link goes to the clipboard. */
    @Override
    public void click(View view) {
        Context context = ShareDialog.access$300(this$0);
        // The clipboard and the toast both use the context given to ShareDialog, and the copied
        // text is whatever the last setParams call stored as the url.
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newPlainText("link", ShareDialog.access$200(this$0)));
        Toast.makeText(context, "复制链接成功！", Toast.LENGTH_SHORT).show();
        ShareDialog.access$100(this$0).dismiss();
    }
}
