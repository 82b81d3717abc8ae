package com.melritix.trip.widget.cal;

import a.does.not.Exists0;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.Checkable;
import android.widget.RelativeLayout;

import com.ali.fixHelper;

public class CheckableLayout extends RelativeLayout implements Checkable{

	/**
	 * checked starts false.
	 */
	private boolean checked;
    /**
     * Stays null until __clinit__ runs. After that it holds only android.R.attr.state_checked.
     */
    private static int[] CHECKED_STATE_SET = null;

    static {
        // binds the natively implemented method bodies
        fixHelper.fixfunc(new int[]{26357, 26358, 26359, 26360, 26361, 26362, 26363, 26364, 26365});
        // Runs after fixfunc inside the static block, so the state set is filled once per class
        // load, before any instance exists.
        __clinit__();
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    static void __clinit__() {
        CHECKED_STATE_SET = new int[]{android.R.attr.state_checked};
    }

    public CheckableLayout(Context context) {
        super(context);
    }
    
	public CheckableLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

    @SuppressLint("NewApi")
	public CheckableLayout(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	public final native void bindLabel(String text, int numOfItems, int position);
	
	@Override
	public native boolean isChecked();

    @Override
    protected native int[] onCreateDrawableState(int extraspace);
    
    @Override
    protected native void onLayout(boolean changed, int l, int t, int r, int b);

	@Override
	public native void setChecked(boolean checked);

	@Override
	public native void toggle();
}
