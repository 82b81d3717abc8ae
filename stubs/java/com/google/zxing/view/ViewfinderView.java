// Stand-in for the bundled ZXing scanner's ViewfinderView (the scan frame overlay); a plain view for layouts.
package com.google.zxing.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class ViewfinderView extends View {
    public ViewfinderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
