/*
 * Click listener for the share row of AboutUsActivity. When the WeChat API object is present and
 * its app is installed, it copies the account name to the clipboard and says so; otherwise it
 * shows a tip. The API object is made in onCreate and passed in, and the statistics arguments go
 * unchanged to OnClickRecordListener.
 */
package com.melritix.trip.my;

import a.does.not.Exists0;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Build;
import android.view.View;

import com.ali.fixHelper;
import com.melritix.hybird.R;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.melritix.trip.statistics.UniqueIdProvider;
import com.melritix.trip.statistics.listener.OnClickRecordListener;

final class AboutUsActivity$3 extends OnClickRecordListener {
    IWXAPI val$wxApi;
    AboutUsActivity val$activity;

    static {
        // 绑定本类 native 方法的实现
        fixHelper.fixfunc(new int[]{21325, 21326});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    AboutUsActivity$3(AboutUsActivity activity, UniqueIdProvider ownUniqueId, String viewFrom, IWXAPI wxApi) {
        super(ownUniqueId, viewFrom);
        this.val$activity = activity;
        this.val$wxApi = wxApi;
    }

    /**
     * The WeChat account: its name goes to the clipboard, to be found in WeChat; without WeChat
     * the user is told.
     */
    @Override
    public final void click(View view) {
        // The null check comes first, so isWXAppInstalled is only called on a real object; both
        // failing cases end with the same no-WeChat tip.
        if (val$wxApi == null || !val$wxApi.isWXAppInstalled()) {
            val$activity.tip(R.string.about_no_wechat);
            return;
        }
        ClipboardManager clipboard = (ClipboardManager) val$activity.getSystemService(Context.CLIPBOARD_SERVICE);
        // The label "wechat" names the clip, and the copied text is the about_wechat_name string
        // resource.
        clipboard.setPrimaryClip(ClipData.newPlainText("wechat", val$activity.getString(R.string.about_wechat_name)));
        val$activity.tip(R.string.about_wechat_copied);
    }
}
