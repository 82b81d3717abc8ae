// Stand-in for an unidentified tip/overlay library's parameters (obfuscated com.d.a.f, not served):
// a = position, b = style, c = text, d = its text view, e and f_3 = flags.
package com.d.a;

import android.content.Context;
import android.widget.TextView;

public class f {
    public com.d.a.a.a_2 a;
    public a_2 b;
    public String c;
    public TextView d;
    public boolean e;
    public boolean f_3;

    public enum a_2 {
        a,
        b
    }

    public static f a(Context context) {
        f params = new f();
        params.d = new TextView(context);
        return params;
    }
}
