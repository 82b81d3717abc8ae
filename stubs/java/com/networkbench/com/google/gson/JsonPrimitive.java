// Stand-in for the Tingyun APM agent's shaded copy of Gson's JsonPrimitive (not served); backed by the served Gson.
package com.networkbench.com.google.gson;

public final class JsonPrimitive extends JsonElement {
    private final com.google.gson.JsonPrimitive value;

    public JsonPrimitive(String value) {
        this.value = new com.google.gson.JsonPrimitive(value);
    }

    public JsonPrimitive(Number value) {
        this.value = new com.google.gson.JsonPrimitive(value);
    }

    public JsonPrimitive(Boolean value) {
        this.value = new com.google.gson.JsonPrimitive(value);
    }

    @Override
    com.google.gson.JsonElement gson() {
        return value;
    }
}
