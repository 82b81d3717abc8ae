// Stand-in for the AMap core SDK's report result listener (not served).
package com.amap.api.services.internal;

public interface ReportListener {
    void onResult(String result);
}
