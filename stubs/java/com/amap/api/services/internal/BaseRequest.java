// Stand-in for the AMap core SDK's HTTP request base (not served), extended by ByteArrayRequest.
package com.amap.api.services.internal;

import java.util.Map;

public abstract class BaseRequest {
    public abstract Map<String, String> getHeaders();

    public abstract Map<String, String> getParams();

    public abstract byte[] getBody();

    public abstract String getUrl();
}
