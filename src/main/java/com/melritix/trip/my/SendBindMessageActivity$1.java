/*
 * Agreement link inside the bind screen's checkbox text: a tap opens WebViewActivity with the
 * agreement address and its name as the title, and the span is drawn blue with no underline.
 */
package com.melritix.trip.my;

import a.does.not.Exists0;

import android.os.Build;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.ali.fixHelper;
import android.content.Intent;
import android.graphics.Color;
import com.melritix.hybird.R;
import com.melritix.trip.utils.Constant;
import com.melritix.trip.widget.ads.WebViewActivity;

final class SendBindMessageActivity$1 extends ClickableSpan {

    /**
     * The activity, used both as the context for the intent and to start it.
     */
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
    public final void onClick(View widget) {
        // Unlike the registration span, the context comes from the activity and not from the
        // clicked widget.
        Intent intent = new Intent(val$a, WebViewActivity.class);
        intent.putExtra("url", Constant.TTS_REGISTER_INFO);
        intent.putExtra("title", val$a.getString(R.string.register_agreement_name));
        val$a.startActivity(intent);
    }

    @Override
    public final void updateDrawState(TextPaint drawState) {
        drawState.setColor(Color.BLUE);
        // The default ClickableSpan underline is turned off.
        drawState.setUnderlineText(false);
    }
}
