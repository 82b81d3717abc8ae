/*
 * Clickable span over the agreement text of the agree checkbox. A tap opens the web view screen on
 * the registration agreement page, titled with the agreement name, and the span is drawn blue with
 * no underline.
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
    public final void onClick(View widget) {
        // The activity is the context, so the web view opens on top of this screen.
        Intent intent = new Intent(activity, WebViewActivity.class);
        intent.putExtra("url", Constant.TTS_REGISTER_INFO);
        intent.putExtra("title", activity.getString(R.string.register_agreement_name));
        activity.startActivity(intent);
    }

    @Override
    public final void updateDrawState(TextPaint ds) {
        ds.setColor(Color.BLUE);
        // Underline is switched off after the color is set, overriding the default link look of a
        // ClickableSpan.
        ds.setUnderlineText(false);
    }
}
