/*
 * A harvestable list of SocketEvents backed by an ArrayList, with add, remove and clear. In its
 * JSON form each event's own JsonArray becomes one element of the outer array. No method
 * synchronizes, so callers on several threads must coordinate their own access.
 */
package com.networkbench.agent.impl.socketdata;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.networkbench.agent.impl.harvest.type.HarvestableArray;
import com.networkbench.agent.impl.tracing.SocketEvent;
import com.networkbench.com.google.gson.JsonArray;

import java.util.ArrayList;
import java.util.Collection;

public class SocketEventArray  extends HarvestableArray {
    private Collection<SocketEvent> socketEvents ;

    static {
        fixHelper.fixfunc(new int[]{17331, 17332, 17333, 17334, 17335, 17336, 17337, 17338});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    public SocketEventArray(){
        socketEvents = new ArrayList<SocketEvent>();
    }

    public void add(SocketEvent event){
        socketEvents.add(event);
    }

    public void remove(SocketEvent event){
        // Removes only the first element that SocketEvent.equals matches.
        socketEvents.remove(event);
    }

    public int size(){
        return socketEvents.size();
    }

    public void clear(){
        socketEvents.clear();
    }

    /**
     * Returns the live backing collection, so changes made by the caller show up in size,
     * asJsonArray and toString.
     */
    public Collection<SocketEvent>  getSocketEvents() {
        return socketEvents;
    }
    @Override
    public JsonArray asJsonArray() {
        JsonArray array = new JsonArray();
        if(socketEvents == null){
            return  array;
        }

        for(SocketEvent event:socketEvents){
            // add accepts null, so null entries can exist; they are skipped in JSON but printed as
            // "null" by toString.
            if(event == null){
                continue;
            }
            array.add(event.asJsonArray());
        }
        return array;
    }
    @Override
    public String toString(){
        StringBuilder sb = new StringBuilder();
        // Output starts with CRLF and then has one CRLF-terminated line per event; an empty array
        // yields just "\r\n".
        sb.append("\r\n");
        for(SocketEvent event:socketEvents){
            sb.append(String.valueOf(event)).append("\r\n");
        }
        return  sb.toString();
    }
}
