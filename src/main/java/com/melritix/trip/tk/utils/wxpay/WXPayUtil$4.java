/*
 * Background thread for the last step of the payment flow: posts entity to url, parses the reply
 * into result and hands it to WXPayUtil.sendPayReq.
 */
package com.melritix.trip.tk.utils.wxpay;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.melritix.trip.utils.HandlerCASE;

//获取prepayid类  
class WXPayUtil$4 extends Thread {
    /**
     * The constructor does not set url, entity or result, so run relies on them being assigned
     * before start; a null result ends in the catch and an error message.
     */
    String url;
    String entity;
    WXPayUtil.GetPrepayIdResult result;
    String accessToken;
    WXPayUtil wxPayUtil;

    static {
        fixHelper.fixfunc(new int[]{16601, 16602});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    WXPayUtil$4(WXPayUtil wxPayUtil, final String accessToken) {
        this.wxPayUtil = wxPayUtil;
        this.accessToken = accessToken;
    }

    @Override
    public void run() {
        try {
            byte[] buf = Util.httpPost(url, entity);
            // A missing or empty body records ERR_HTTP in result and posts an error without
            // parsing.
            if (buf == null || buf.length == 0) {
                result.localRetCode = WXPayUtil.LocalRetCode.ERR_HTTP;
                wxPayUtil.handler.sendEmptyMessage(HandlerCASE.MSG_WXPAY_ERROR);
                return;
            }
            String content = new String(buf);
            result.parseFrom(content);
            wxPayUtil.sendPayReq(result);
        } catch (Exception e) {
            wxPayUtil.handler.sendEmptyMessage(HandlerCASE.MSG_WXPAY_ERROR);
        }
    }
}
