// Stand-in for xUtils 3's entry class org.xutils.x (not served as a jar): Ext.init keeps the application.
package org.xutils;

import android.app.Application;

public final class x {
    private static Application app;

    public static Application app() {
        return app;
    }

    public static class Ext {
        public static void init(Application application) {
            app = application;
        }
    }
}
