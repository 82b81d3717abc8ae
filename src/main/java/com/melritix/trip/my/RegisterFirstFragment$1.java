/*
 * Link span for the registration agreement text: a tap starts WebViewActivity with the agreement
 * address as "url" and the agreement's name as "title", and the span is drawn blue with no
 * underline.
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

/**
 * A clickable span that keeps the fragment it was given; a tap opens the registration agreement,
 * drawn as a link.
 */
final class RegisterFirstFragment$1 extends ClickableSpan {

    /**
     * The fragment that starts the web page, so the new screen is launched from the fragment and
     * not from the clicked view.
     */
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
    public final void onClick(View widget) {
        // The context and the title string come from the clicked widget, while the launch itself
        // goes through the fragment.
        Intent intent = new Intent(widget.getContext(), WebViewActivity.class);
        intent.putExtra("url", Constant.TTS_REGISTER_INFO);
        intent.putExtra("title", widget.getContext().getString(R.string.register_agreement_name));
        val$a.startActivity(intent);
    }

    @Override
    public final void updateDrawState(TextPaint paint) {
        paint.setColor(Color.BLUE);
        // The underline is turned off, which ClickableSpan draws by default for links.
        paint.setUnderlineText(false);
    }
}
