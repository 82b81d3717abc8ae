package com.melritix.trip.my;

import a.does.not.Exists0;

import android.os.Build;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.ali.fixHelper;

/**
 * Clickable text span tied to the activity; onClick handles the tap and updateDrawState sets how
 * the span is painted.
 */
final class ThirdRegisterBindActivity$2 extends ClickableSpan {
    ThirdRegisterBindActivity activity;

    static {
        fixHelper.fixfunc(new int[]{16845, 16846, 16847});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    ThirdRegisterBindActivity$2(ThirdRegisterBindActivity activity) {
        this.activity = activity;
    }

    @Override
    public final native void onClick(View widget);

    @Override
    public final native void updateDrawState(TextPaint ds);
}
