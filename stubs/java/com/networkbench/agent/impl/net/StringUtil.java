// Stand-in for the Tingyun APM agent's StringUtil (analytics/APM SDK, not served).
package com.networkbench.agent.impl.net;

import java.util.Locale;

public class StringUtil {
    public static boolean isEmpty(String text) {
        return text == null || text.length() == 0;
    }

    /** Trimmed and lower case; null stays null. */
    public static String normalize(String text) {
        return text == null ? null : text.trim().toLowerCase(Locale.US);
    }
}
