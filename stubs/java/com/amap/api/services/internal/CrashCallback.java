// Stand-in for the AMap core SDK's crash callback interface (not served).
package com.amap.api.services.internal;

public interface CrashCallback {
    void onCrash();
}
