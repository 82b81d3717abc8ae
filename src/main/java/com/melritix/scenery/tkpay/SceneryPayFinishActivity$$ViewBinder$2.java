/*
 * Relays a debounced tap on the btn_2 button to the payment result screen's onClick. The view
 * binder creates one of these in bind and sets it as that button's listener.
 */
package com.melritix.scenery.tkpay;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.ali.fixHelper;

class SceneryPayFinishActivity$$ViewBinder$2 extends DebouncingOnClickListener {
    SceneryPayFinishActivity$$ViewBinder this$0;
    /**
     * The screen whose onClick receives the tap. It is fixed at construction for the life of the
     * listener.
     */
    SceneryPayFinishActivity val$target;

    static {
        fixHelper.fixfunc(new int[]{14425, 14426});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    SceneryPayFinishActivity$$ViewBinder$2(SceneryPayFinishActivity$$ViewBinder this$0, SceneryPayFinishActivity target) {
        this.this$0 = this$0;
        this.val$target = target;
    }

    @Override
    public void doClick(View view) {
        // Only taps that pass the debounce in DebouncingOnClickListener reach here, so rapid
        // repeat taps don't each call onClick.
        val$target.onClick(view);
    }
}
