package com.melritix.core;

import android.content.Context;
import android.util.DisplayMetrics;

import com.melritix.utils.screen.ScreenSize;

/**
 * Start-up work of the hybrid app: records the screen size.
 */
public class AppInitializer {

    private AppInitializer() {
    }

    public static void init(Context context) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        ScreenSize.screenWidth = dm.widthPixels;
        ScreenSize.screenHeight = dm.heightPixels;
    }
}
