// Stand-in for an unidentified tip/overlay library's show call (obfuscated com.d.a.h, not served):
// a(params, activity) shows the tip's text as a toast.
package com.d.a;

import android.app.Activity;
import android.widget.Toast;

public class h {
    public static void a(f params, Activity activity) {
        Toast.makeText(activity, params.c, Toast.LENGTH_SHORT).show();
    }
}
