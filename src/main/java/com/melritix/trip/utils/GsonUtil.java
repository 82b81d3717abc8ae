package com.melritix.trip.utils;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;

/**
 * JSON to and from objects with Gson (nulls left out).
 */
public class GsonUtil {

    private static final Gson GSON = new Gson();

    private GsonUtil() {
    }

    public static String fromObjectToJsonString(Object object) {
        return GSON.toJson(object);
    }

    /**
     * Null for text that is not JSON of that class.
     */
    public static <T> T fromJsonStringToObejct(String json, Class<T> clazz) {
        try {
            return GSON.fromJson(json, clazz);
        } catch (JsonParseException e) {
            return null;
        }
    }

    /**
     * Like fromJsonStringToObejct, for a generic type such as List&lt;Bean&gt;.
     */
    public static <T> T fromJsonStringToCollection(String json, Type type) {
        try {
            return GSON.fromJson(json, type);
        } catch (JsonParseException e) {
            return null;
        }
    }
}
