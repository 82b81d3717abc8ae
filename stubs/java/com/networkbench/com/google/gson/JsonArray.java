// Stand-in for the Tingyun APM agent's shaded copy of Gson's JsonArray (not served); backed by the served Gson.
package com.networkbench.com.google.gson;

import java.util.ArrayList;
import java.util.List;

public final class JsonArray extends JsonElement {
    private final List<JsonElement> elements = new ArrayList<JsonElement>();

    public void add(JsonElement element) {
        elements.add(element == null ? JsonNull.INSTANCE : element);
    }

    public void add(String value) {
        add(value == null ? null : new JsonPrimitive(value));
    }

    public void add(Number value) {
        add(value == null ? null : new JsonPrimitive(value));
    }

    @Override
    com.google.gson.JsonElement gson() {
        com.google.gson.JsonArray array = new com.google.gson.JsonArray();
        for (JsonElement element : elements) {
            array.add(element.gson());
        }
        return array;
    }
}
