/*
 * Chrome client that adds handling of a page's file field to the progress handling of its base
 * class. The older openFileChooser overloads and onShowFileChooser both store the page's callback
 * on the activity. They then open a system picker with request code 5003.
 * WebViewActivity.onActivityResult later delivers the picked file or files to whichever callback
 * is set.
 */
package com.melritix.trip.widget.ads;

import a.does.not.Exists0;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.ali.fixHelper;
import com.melritix.trip.widget.ProgressWebView;

class WebViewChromeClient extends ProgressWebView.ProgressChromeClient {

    static {
        fixHelper.fixfunc(new int[]{25738, 25739, 25740, 25741, 25742});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    WebViewActivity activity;

    WebViewChromeClient(WebViewActivity activity, ProgressWebView web) {
        // Binds the client to that web view.
        super(web);
        this.activity = activity;
    }

    public void openFileChooser(ValueCallback<Uri> uploadMsg) {
        // Each shorter overload fills its missing arguments with empty strings and ends in the
        // three-argument one.
        openFileChooser(uploadMsg, "", "");
    }

    public void openFileChooser(ValueCallback uploadMsg, String acceptType) {
        openFileChooser(uploadMsg, acceptType, "");
    }

    /** The page's file field: a file picked by the user goes back to it (5003). */
    @Override
    public void openFileChooser(ValueCallback<Uri> uploadMsg,
                                       String acceptType, String capture) {
        // Stored on the activity because the answer arrives in its onActivityResult, not here.
        activity.mUploadMessage = uploadMsg;
        choose(acceptType);
    }

    private void choose(String acceptType) {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.setType(TextUtils.isEmpty(acceptType) ? "*/*" : acceptType);
        activity.startActivityForResult(Intent.createChooser(intent, "File Chooser"),
                WebViewActivity.FILECHOOSER_RESULTCODE);
    }

    @Override
    public boolean onShowFileChooser(WebView webView,
                                            ValueCallback<Uri[]> filePathCallback,
                                            WebChromeClient.FileChooserParams fileChooserParams) {
        activity.mUploadCallbackAboveL = filePathCallback;
        String[] types = fileChooserParams == null ? null : fileChooserParams.getAcceptTypes();
        choose(types == null || types.length == 0 ? "" : types[0]);
        return true;
    }
}
