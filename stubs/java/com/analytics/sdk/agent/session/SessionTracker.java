// Stand-in for an analytics SDK's session tracker (com.analytics.sdk, not served): records nothing.
package com.analytics.sdk.agent.session;

import android.app.Activity;

public class SessionTracker {
    public static void trackCreate(Activity activity) {
    }

    public static void trackPause(Activity activity) {
    }

    public static void trackResume(Activity activity) {
    }
}
