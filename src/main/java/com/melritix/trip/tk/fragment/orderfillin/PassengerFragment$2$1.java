package com.melritix.trip.tk.fragment.orderfillin;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;

/**
 * Worker thread that holds the adapter action listener. The constructor does not start it, so the
 * caller must call start().
 */
final class PassengerFragment$2$1 extends Thread {

     PassengerFragment$2 listener;

     static {
         // Registers the bodies of the native methods
         fixHelper.fixfunc(new int[]{11846, 11847});
         if (Build.VERSION.SDK_INT <= 0) {
             Exists0.class.toString();
         }
     }

     PassengerFragment$2$1(PassengerFragment$2 actionListener) 
     {
     	super();
     	listener = actionListener;
     }

    @Override
    public final void run() {
        // the list scrolls back to the passengers left
        if (listener.fragment.getView() != null) {
            listener.fragment.getView().requestLayout();
        }
    }

}
