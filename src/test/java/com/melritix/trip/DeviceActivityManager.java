package com.melritix.trip;

import android.app.ActivityManager;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivityManager;

/** The host device: Robolectric's default 16 MB heap is an old phone's; this one has a current phone's 192 MB. */
@Implements(ActivityManager.class)
public class DeviceActivityManager extends ShadowActivityManager {
    @Implementation
    @Override
    protected int getMemoryClass() {
        return 192;
    }
}
