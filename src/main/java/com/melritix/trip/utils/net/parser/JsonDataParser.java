/*
 * Parses a JSON string into the requested type with a new Gson instance on each call; an argument
 * that is not a String fails the cast with ClassCastException.
 */
package com.melritix.trip.utils.net.parser;

import com.google.gson.Gson;

import java.lang.reflect.Type;

/**
 * [Json解析类]
 */
public class JsonDataParser implements NetDataParser
{

    @Override
    public Object parse(Object jsonString, Type type)
    {
        return new Gson().fromJson((String) jsonString, type);
    }

}
