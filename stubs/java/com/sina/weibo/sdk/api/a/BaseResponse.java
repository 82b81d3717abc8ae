// Stand-in for the Weibo SDK's share BaseResponse (share SDK, not served).
package com.sina.weibo.sdk.api.a;

public abstract class BaseResponse {
    public int errCode;
    public String errMsg;
}
