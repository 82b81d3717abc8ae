package com.melritix.trip.my;

import a.does.not.Exists0;

import android.os.Build;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.ali.fixHelper;

/**
 * A clickable span that keeps the fragment it was given; its click handling and text paint setup
 * are native.
 */
final class RegisterFirstFragment$1 extends ClickableSpan {

    RegisterFirstFragment val$a;

    static {
        fixHelper.fixfunc(new int[]{20379, 20380, 20381});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    RegisterFirstFragment$1(RegisterFirstFragment fragment) {
        this.val$a = fragment;
    }

    @Override
    public final native void onClick(View widget);

    @Override
    public final native void updateDrawState(TextPaint paint);
}
