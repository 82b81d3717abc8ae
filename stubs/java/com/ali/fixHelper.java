// Stand-in for the packer's hot-fix runtime (com.ali.fixHelper). The real one bound the hidden
// native bodies at run time; every body that a job reaches is Java now, so nothing is registered.
package com.ali;

import android.content.Context;

public class fixHelper {
    public static void fixfunc(int[] ids) {
    }

    public static void prepareForWalkaroundPreVerify(Context context) {
    }
}
