/*
 * A Runnable tied to one NamedButton. Running it, on the UI thread as view calls require, enables
 * that button again.
 */
package com.melritix.trip.widget;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;

final class NamedButton$1 implements Runnable
{

    static {
        fixHelper.fixfunc(new int[]{24974, 24975});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    @Override
    public final void run() {
        button.setEnabled(true);
    }

    final NamedButton button;

    NamedButton$1(NamedButton instance)
    {

        button = instance;
    }
}
