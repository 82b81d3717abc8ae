// Stand-in for the AMap core SDK's checked SDK exception (not served).
package com.amap.api.services.internal;

public class SdkException extends Exception {
    public SdkException(String message) {
        super(message);
    }
}
