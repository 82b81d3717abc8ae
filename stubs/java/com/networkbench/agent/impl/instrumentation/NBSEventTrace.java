// Stand-in for the Tingyun APM agent's NBSEventTrace (analytics/APM SDK, not served): a click is recorded nowhere.
package com.networkbench.agent.impl.instrumentation;

import android.view.View;

public class NBSEventTrace {
    public static void onClickEvent(View view) {
    }
}
