// Stand-in for xUtils 3's entry class org.xutils.x (not served as a jar): Ext.init, which keeps nothing here.
package org.xutils;

import android.app.Application;

public final class x {

    public static class Ext {
        public static void init(Application application) {
        }
    }
}
