/*
 * A LinearLayout that infers whether the soft keyboard is shown from how its bottom edge moves
 * between layouts, and reports changes as int codes to a single listener. onLayout keeps the state
 * in three fields: whether a first layout has happened, the largest bottom seen so far, and
 * whether the keyboard is thought visible. The listener can be set or replaced at any time; while
 * it is null, nothing is reported.
 */
package com.melritix.trip.widget;

import a.does.not.Exists0;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.ali.fixHelper;

/**
 * 检测键盘的状态
 */
public class KeyboardLayout extends LinearLayout{

    private static String TAG  = null;

    public interface OnKbdStateListener{
        public void onStateChanged(int state);
    }

    private boolean keyboardVisible;

    private OnKbdStateListener listener;

    private boolean layoutChanged;
    private int keyboardHeight;

    static {
        fixHelper.fixfunc(new int[]{25215, 25216, 25217, 25218, 25219});
        TAG = KeyboardLayout.class.getSimpleName();
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    public KeyboardLayout(Context context) {
        super(context);
    }

    public KeyboardLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
     }

    public KeyboardLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

    }

    /**
     * The tallest bottom seen is the height without keyboard: the listener gets -1 on the first
     * layout, -3 while the layout is shorter (keyboard shown) and -2 once it is back (hidden).
     */
    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        // The first layout records the starting bottom, and the flag limits the -1 report to once
        // per instance.
        if (!layoutChanged) {
            layoutChanged = true;
            keyboardHeight = b;
            if (listener != null) {
                listener.onStateChanged(-1);
            }
        } else if (keyboardHeight < b) {
            keyboardHeight = b;
        }
        // Example: bottoms 1800, 1000, 1800 report -1, then -3, then -2. A second short layout,
        // such as 1000 followed by 1100, reports -3 again, because -3 fires on every layout below
        // the maximum while -2 fires only on the first layout back at it.
        if (keyboardHeight > b) {
            keyboardVisible = true;
            if (listener != null) {
                listener.onStateChanged(-3);
            }
        } else if (keyboardVisible) {
            keyboardVisible = false;
            if (listener != null) {
                listener.onStateChanged(-2);
            }
        }
    }

    public void setOnkbdStateListener(OnKbdStateListener listener){
        this.listener = listener;
    }

}
