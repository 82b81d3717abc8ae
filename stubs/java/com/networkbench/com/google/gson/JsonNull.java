// Stand-in for the Tingyun APM agent's shaded copy of Gson's JsonNull (not served); backed by the served Gson.
package com.networkbench.com.google.gson;

public final class JsonNull extends JsonElement {
    public static final JsonNull INSTANCE = new JsonNull();

    private JsonNull() {
    }

    @Override
    com.google.gson.JsonElement gson() {
        return com.google.gson.JsonNull.INSTANCE;
    }
}
