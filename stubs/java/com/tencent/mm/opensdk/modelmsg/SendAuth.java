// Stand-in for the WeChat open SDK's SendAuth (sign-in SDK, not served): the sign-in request and its answer as
// plain holders. With no WeChat app here no request is sent, so no answer ever comes.
package com.tencent.mm.opensdk.modelmsg;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;

public class SendAuth {
    public static class Req extends BaseReq {
        public String scope;
        public String state;
    }

    public static class Resp extends BaseResp {
        public String code;
        public String state;
    }
}
