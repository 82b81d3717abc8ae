// Stand-in for the Tingyun APM agent's HarvestableArray (analytics/APM SDK, not served): a value reported as a JSON array.
package com.networkbench.agent.impl.harvest.type;

import com.networkbench.com.google.gson.JsonArray;
import com.networkbench.com.google.gson.JsonElement;

public abstract class HarvestableArray {
    public abstract JsonArray asJsonArray();

    public JsonElement asJson() {
        return asJsonArray();
    }
}
