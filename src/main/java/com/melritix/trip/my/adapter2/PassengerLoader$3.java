package com.melritix.trip.my.adapter2;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;

import java.util.List;

/**
 * Runnable that captures the loader and a list; the list is stored as passed, not copied.
 */
final class PassengerLoader$3 implements Runnable {
    List val$arrayList;
    
    PassengerLoader val$this$0;
    
    static {
        fixHelper.fixfunc(new int[]{22247, 22248});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }
    
    PassengerLoader$3(PassengerLoader loader, List arrayList) {
        val$this$0 = loader;
        val$arrayList = arrayList;
    }
    
    @Override
    public final native void run();
}
