/*
 * Harvestable timing sample holding a timestamp, a TimingTag and a NumericValue. asJsonArray
 * writes it as a four-element array: value, tag name, timestamp and the string "false".
 */
package com.networkbench.agent.impl.timing;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.networkbench.agent.impl.harvest.type.HarvestableArray;
import com.networkbench.com.google.gson.JsonArray;

public class RequestTiming extends HarvestableArray {

    private long timestamp;
    private TimingTag tag;
    private NumericValue value;

    static {
        fixHelper.fixfunc(new int[]{12269, 12270, 12271, 12272, 12273, 12274, 12275, 12276, 12277, 12278, 12279, 12280,
                12281});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    /**
     * Leaves tag and value null; asJsonArray throws until setValue or setValueDouble is called.
     */
    public RequestTiming(long ts) {
        timestamp = ts;
    }

    /**
     * Defaults the tag to TimingTag.other.
     */
    public RequestTiming(long ts, NumericValue n) {
        tag = TimingTag.other;
        timestamp = ts;
        value = n;
    }


    public RequestTiming(TimingTag t) {
        tag = t;
    }

    public long getTimestamp() {
        return timestamp;

    }

    public void setValueDouble(double number) {
        this.value = new NumericValue(number);
    }

    public void setTimestamp(long l) {
        this.timestamp = l;
    }

    public void setTag(TimingTag timingTag) {
        this.tag = timingTag;
    }

    public void setValue(NumericValue numericValue) {
        this.value = numericValue;
    }

    @Override
    public JsonArray asJsonArray() {
        JsonArray array = new JsonArray();
        // Needs a non-null value; an unset tag is written as the content tag's name.
        array.add(getNumber());
        if (tag == null) {
            array.add(TimingTag.content.getTagName());
        } else {
            array.add(tag.getTagName());
        }
        array.add(timestamp);
        // Always the string "false", not a JSON boolean.
        array.add(String.valueOf(false));
        return array;
    }

    public NumericValue getValue() {
        return value;
    }

    public void setTimestampLong(long startTime) {
        this.timestamp = startTime;
    }

    public Number getNumber() {
        return value.getNumber();
    }

    public TimingTag getTag() {
        return tag;
    }
}
