// Stand-in for the Weibo SDK's BaseMediaObject (share SDK, not served): a = actionUrl, b = schema,
// c = identify, d = title, e = description, f_3 = thumbData.
package com.sina.weibo.sdk.api;

public abstract class BaseMediaObject {
    public String a;
    public String b;
    public String c;
    public String d;
    public String e;
    public byte[] f_3;
}
