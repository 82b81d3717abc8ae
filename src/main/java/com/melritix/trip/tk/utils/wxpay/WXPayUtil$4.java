package com.melritix.trip.tk.utils.wxpay;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.melritix.trip.utils.HandlerCASE;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Scanner;

//获取prepayid类  
class WXPayUtil$4 extends Thread {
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

    /**
     * Only the owner and access token are set here; url, entity and result stay null unless
     * assigned before run().
     */
    WXPayUtil$4(WXPayUtil wxPayUtil, final String accessToken) {
        this.wxPayUtil = wxPayUtil;
        this.accessToken = accessToken;
    }

    @Override
    public void run() {
        String content = null;
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            OutputStream out = connection.getOutputStream();
            out.write(entity.getBytes("UTF-8"));
            out.close();
            Scanner scanner = new Scanner(connection.getInputStream(), "UTF-8").useDelimiter("\\A");
            content = scanner.hasNext() ? scanner.next() : "";
            scanner.close();
        } catch (Exception e) {
            result.localRetCode = WXPayUtil.LocalRetCode.ERR_HTTP;
        }
        if (content != null) {
            result.parseFrom(content);
        }
        if (result.localRetCode == WXPayUtil.LocalRetCode.ERR_OK) {
            wxPayUtil.sendPayReq(result);
        } else {
            wxPayUtil.handler.obtainMessage(HandlerCASE.MSG_WXPAY_ERROR, "微信支付下单失败").sendToTarget();
        }
    }
}
