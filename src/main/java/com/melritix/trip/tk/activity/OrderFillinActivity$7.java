/*
 * Touch listener of the picture code: lifting the finger loads a new picture into the same view.
 */
package com.melritix.trip.tk.activity;

import a.does.not.Exists0;

import android.annotation.SuppressLint;
import android.os.Build;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import com.ali.fixHelper;
import com.melritix.trip.utils.net.CttripNetExcutor;

final class OrderFillinActivity$7 implements View.OnTouchListener {
    ImageView imageView;
    OrderFillinActivity activity;

    static {
        fixHelper.fixfunc(new int[]{14603, 14604});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    OrderFillinActivity$7(OrderFillinActivity activity, ImageView imageView) {
        this.activity = activity;
        this.imageView = imageView;
    }

    @Override
    @SuppressLint({"ClickableViewAccessibility"})
    public final boolean onTouch(View view, MotionEvent event) {
        // a tap on the picture gives a new one
        if (event.getAction() == MotionEvent.ACTION_UP) {
            CttripNetExcutor.loadVerifyCodeImage(activity, imageView);
        }
        // Every touch is consumed, and only ACTION_UP reloads, so one tap loads one picture.
        return true;
    }
}
