// Stand-in for the Tingyun APM agent's shaded copy of Gson's JsonElement (com.networkbench.com.google.gson,
// not served); the JSON tree is kept by the served Gson.
package com.networkbench.com.google.gson;

public abstract class JsonElement {
    /** The served Gson element this one stands for. */
    abstract com.google.gson.JsonElement gson();

    @Override
    public String toString() {
        return gson().toString();
    }
}
