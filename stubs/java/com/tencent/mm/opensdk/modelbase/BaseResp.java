// Stand-in for the WeChat open SDK's BaseResp (sign-in/share/pay SDK, not served).
package com.tencent.mm.opensdk.modelbase;

public abstract class BaseResp {
    public int errCode;
    public String errStr;
    public String transaction;
}
