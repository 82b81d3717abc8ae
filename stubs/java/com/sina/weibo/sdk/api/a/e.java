// Stand-in for the Weibo SDK's IWeiboHandler under its obfuscated name (share SDK, not served); e.a_2 = Response.
package com.sina.weibo.sdk.api.a;

public interface e {
    interface a_2 {
        void onResponse(BaseResponse response);
    }
}
