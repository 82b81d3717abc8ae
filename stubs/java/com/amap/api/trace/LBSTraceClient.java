// Stand-in for the AMap track-correction client (com.amap.api.trace, part of the 3D SDK, not served);
// a field type only.
package com.amap.api.trace;

import android.content.Context;

public class LBSTraceClient {
    public LBSTraceClient(Context context) {
    }
}
