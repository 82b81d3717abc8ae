// Stand-in for the WeChat open SDK's BaseReq (sign-in/share/pay SDK, not served).
package com.tencent.mm.opensdk.modelbase;

public abstract class BaseReq {
    public String transaction;
}
