package com.melritix.trip.my;

import a.does.not.Exists0;

import android.os.Build;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.ali.fixHelper;

/**
 * A clickable span tied to one SendBindMessageActivity. onClick handles the tap, and
 * updateDrawState sets how the span's text is painted.
 */
final class SendBindMessageActivity$1 extends ClickableSpan {

    SendBindMessageActivity val$a;

    static {
        fixHelper.fixfunc(new int[]{14935, 14936, 14937});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    SendBindMessageActivity$1(SendBindMessageActivity activity) {
        this.val$a = activity;
    }

    @Override
    public final native void onClick(View widget);

    @Override
    public final native void updateDrawState(TextPaint drawState);
}
