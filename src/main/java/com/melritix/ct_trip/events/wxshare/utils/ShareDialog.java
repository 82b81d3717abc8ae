/*
 * Shows a bottom popup of share targets and passes the chosen one to ShareUtil. The constructor
 * creates the ShareUtil, inflates the dialog layout into a PopupWindow and wires all five buttons
 * to one listener. setParams fills in the content before show. onActivityResult and onNewIntent
 * pass the host activity's results through to ShareUtil when the host calls them.
 */
package com.melritix.ct_trip.events.wxshare.utils;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import com.networkbench.agent.impl.instrumentation.NBSEventTrace;
import com.sina.weibo.sdk.api.a.e_2;
import com.melritix.hybird.R;

public class ShareDialog {

    /**
     * Each tap is traced, dispatched by view id, then the popup is dismissed. The cancel button
     * has no case, so it only dismisses. The sharetowx and sharetowz rows differ only in the
     * boolean passed to shareToWeChart.
     */
    private View.OnClickListener listener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            NBSEventTrace.onClickEvent(v);
            switch (v.getId()) {
                case R.id.sharetowx:
                    shareUtil.shareToWeChart(false);
                    break;
                case R.id.sharetowz:
                    shareUtil.shareToWeChart(true);
                    break;
                case R.id.share_to_qzone:
                    shareUtil.shareToQzone();
                    break;
                case R.id.share_to_sina:
                    shareUtil.shareToSina();
                    break;
            }
            shareBody.dismiss();
        }
    };
    PopupWindow shareBody;
    ShareUtil shareUtil;

    private View view;
    private LinearLayout shareWX;
    private LinearLayout shareWZ;
    private Button shareCancel;
    private LinearLayout shareQZone;
    private LinearLayout shareSina;
    private Context context;

    /**
     * context must be an Activity, because initView and show cast it; any other Context throws
     * ClassCastException. shareUtil is set before initView, so the listener has a target by the
     * time any button exists.
     */
    public ShareDialog(Context context) {
        shareUtil = new ShareUtil(context);
        this.context = context;
        initView();
    }

    /**
     * The two overloads pass the content straight to ShareUtil: one takes a ready Bitmap, the
     * other an image URL string.
     */
    public void setParams(String title, String text, String url, Bitmap bg) {
        shareUtil.setParams(title, text, url, bg);
    }

    public void setParams(String title, String text, String shareUrl, String bgUrl) {
        shareUtil.setParams(title, text, shareUrl, bgUrl);
    }

    @SuppressLint("InflateParams")
    private void initView() {
        view = ((Activity) context).getLayoutInflater().inflate(R.layout.dialog_share, null);
        // Width matches the parent and height wraps the content. Focusable true lets the popup
        // take key and touch focus while it is shown.
        shareBody = new PopupWindow(view, LinearLayout.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, false);
        shareBody.setBackgroundDrawable(new BitmapDrawable());
        shareBody.setFocusable(true);
        shareBody.setOutsideTouchable(false);
        shareWX = (LinearLayout) view.findViewById(R.id.sharetowx);
        shareWZ = (LinearLayout) view.findViewById(R.id.sharetowz);
        shareCancel = (Button) view.findViewById(R.id.sharecancel);
        shareQZone = (LinearLayout) view.findViewById(R.id.share_to_qzone);
        shareSina = (LinearLayout) view.findViewById(R.id.share_to_sina);
        shareWX.setOnClickListener(listener);
        shareWZ.setOnClickListener(listener);
        shareQZone.setOnClickListener(listener);
        shareSina.setOnClickListener(listener);
        shareCancel.setOnClickListener(listener);
        shareBody.setAnimationStyle(R.style.AnimationShare);


    }

    /**
     * The popup is anchored to the activity's decor view with Gravity.BOTTOM and zero offsets, so
     * it sits on the window's bottom edge and uses the AnimationShare style set in initView.
     */
    public void show() {
        shareBody.showAtLocation(((Activity) context).getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (shareUtil != null) {
            shareUtil.onActivityResult(requestCode, resultCode, data);
        }
    }

    public void onNewIntent(Intent intent, e_2.a_2 responseHandler) {
        if (shareUtil != null) {
            shareUtil.onNewIntent(intent,responseHandler);
        }
    }
}
