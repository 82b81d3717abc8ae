package com.melritix.charteredbus;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.help.Inputtips;
import com.amap.api.services.help.Tip;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.util.ArrayList;
import java.util.List;

import standin.Data;

/**
 * Stand-in for the AMap map search's input tips (its service can't be reached here; named in
 * robolectric.properties, so every run of the program has it): the places
 * of the stand-in's charter.json whose name holds the keyword, in the city asked, answered on the
 * main looper with the search's success code 1000.
 */
@Implements(Inputtips.class)
public class ShadowInputtips {

    private Inputtips.InputtipsListener listener;

    @Implementation
    protected void __constructor__(Context context, Inputtips.InputtipsListener listener) {
        this.listener = listener;
    }

    @Implementation
    protected void requestInputtips(String keyword, String city) {
        final List<Tip> tips = new ArrayList<Tip>();
        for (JsonElement e : Data.object("charter.json").getAsJsonArray("landmarks")) {
            JsonObject place = e.getAsJsonObject();
            if (place.get("city").getAsString().equals(city) && place.get("name").getAsString().contains(keyword)) {
                Tip tip = new Tip();
                tip.setName(place.get("name").getAsString());
                tip.setDistrict(place.get("district").getAsString());
                tips.add(tip);
            }
        }
        final Inputtips.InputtipsListener answer = listener;
        new Handler(Looper.getMainLooper()).post(() -> answer.onGetInputtips(tips, 1000));
    }
}
