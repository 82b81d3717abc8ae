/*
 * Access token step of the payment flow: asks the WeChat token endpoint for a token using the
 * client_credential grant, with the app id and secret from the get_secret step. A reply with a
 * non-empty access_token is stored on WXPayUtil. WXPayUtil then requests a signature through
 * doGetSigh for the order id it holds and the current user id. A null reply, an unsuccessful
 * status or an empty token each post MSG_WXPAY_ERROR with the status note.
 */
package com.melritix.trip.tk.utils.wxpay;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.melritix.trip.tk.bean.pay.AccountPayBean;
import com.melritix.trip.utils.net.KeyValuePair;
import com.melritix.trip.utils.net.listener.CommonNetUIListener;
import com.melritix.trip.utils.net.tools.NetUtils;

import java.util.List;
import android.text.TextUtils;
import com.melritix.trip.utils.HandlerCASE;
import com.melritix.trip.utils.info.UserInfoManger;
import com.melritix.trip.utils.net.BasicKeyValuePair;
import java.lang.reflect.Type;
import java.util.ArrayList;

class WXPayUtil$3 extends
        CommonNetUIListener {
    AccountPayBean accountPayBean;
    WXPayUtil wxPayUtil;
    String orderClass, appid, secret;

    static {
        fixHelper.fixfunc(new int[]{16696, 16697, 16698, 16699, 16700});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    public void onComplete(AccessTokenBean response, NetUtils.NetRequestStatus status) {
        // An empty token is reported with the request status note, even when the status itself was
        // SUCCESS.
        if (response == null || TextUtils.isEmpty(response.getAccess_token())) {
            wxPayUtil.handler.obtainMessage(HandlerCASE.MSG_WXPAY_ERROR, status.getNote()).sendToTarget();
        } else {
            wxPayUtil.accessTokenBean = response;
            // The order id is read from wxPayUtil, since this listener keeps only the order class.
            wxPayUtil.doGetSigh(orderClass, wxPayUtil.orderId, UserInfoManger.getUserId(), accountPayBean);
        }
    }
    @Override
    public void onComplete(Object result, NetUtils.NetRequestStatus requestStatus) {
        onComplete(requestStatus == NetUtils.NetRequestStatus.SUCCESS ? (AccessTokenBean) result : null, requestStatus);
    }
    @Override
    public List<KeyValuePair> submitNetParams() {
        // Sent as plain key/value pairs to the URL from createUrl, unlike the get_secret and
        // do_sign steps, which build a CommonParamsBean.
        List<KeyValuePair> pairs = new ArrayList<KeyValuePair>();
        pairs.add(new BasicKeyValuePair("grant_type", "client_credential"));
        pairs.add(new BasicKeyValuePair("appid", appid));
        pairs.add(new BasicKeyValuePair("secret", secret));
        return pairs;
    }
    @Override
    public String createUrl() {
        return "https://api.weixin.qq.com/cgi-bin/token";
    }



    WXPayUtil$3(final WXPayUtil wxPayUtil, final String orderClass,
                final AccountPayBean accountPayBean, final String appid, final String secret) {
        this.wxPayUtil = wxPayUtil;
        this.orderClass = orderClass;
        this.accountPayBean = accountPayBean;
        this.appid = appid;
        this.secret = secret;
    }


    @Override
    public Type getType() {
        return AccessTokenBean.class;
    }
}
