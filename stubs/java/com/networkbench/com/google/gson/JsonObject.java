// Stand-in for the Tingyun APM agent's shaded copy of Gson's JsonObject (not served); backed by the served Gson.
package com.networkbench.com.google.gson;

import java.util.LinkedHashMap;
import java.util.Map;

public final class JsonObject extends JsonElement {
    private final Map<String, JsonElement> members = new LinkedHashMap<String, JsonElement>();

    public void add(String property, JsonElement value) {
        members.put(property, value == null ? JsonNull.INSTANCE : value);
    }

    public void addProperty(String property, String value) {
        add(property, value == null ? null : new JsonPrimitive(value));
    }

    public void addProperty(String property, Number value) {
        add(property, value == null ? null : new JsonPrimitive(value));
    }

    public void addProperty(String property, Boolean value) {
        add(property, value == null ? null : new JsonPrimitive(value));
    }

    /**
     * Unlike the real shaded class, which holds its own tree, this builds a new served Gson object
     * on every call, converting each member in insertion order.
     */
    @Override
    com.google.gson.JsonElement gson() {
        com.google.gson.JsonObject object = new com.google.gson.JsonObject();
        for (Map.Entry<String, JsonElement> member : members.entrySet()) {
            object.add(member.getKey(), member.getValue().gson());
        }
        return object;
    }
}
