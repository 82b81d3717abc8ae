// Stand-in for the Tingyun APM agent's NBSJSONObjectInstrumentation (analytics/APM SDK, not served):
// parses with org.json, unmeasured.
package com.networkbench.agent.impl.instrumentation;

import org.json.JSONException;
import org.json.JSONObject;

public class NBSJSONObjectInstrumentation {
    public static JSONObject init(String json) throws JSONException {
        return new JSONObject(json);
    }
}
