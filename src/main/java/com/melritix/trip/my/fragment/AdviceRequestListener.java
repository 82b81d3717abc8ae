/*
 * Hands one feedback request's params and response type to the network layer, then turns its
 * completion into a Message on the given handler. arg1 always holds the requested what, so the
 * receiver can tell which request ended, even on failure.
 */
package com.melritix.trip.my.fragment;

import android.os.Handler;
import android.os.Message;

import com.melritix.trip.utils.BaseResponseBean;
import com.melritix.trip.utils.HandlerCASE;
import com.melritix.trip.utils.net.CommonParamsBean;
import com.melritix.trip.utils.net.listener.CttripUIListener;
import com.melritix.trip.utils.net.tools.NetUtils;

import java.lang.reflect.Type;

/**
 * A feedback request (queryAdviceType, sendAdvice, queryAdviceList, delAdvice) of the feedback
 * fragments, answered on their handler: what (obj: the answer), else MSG_FAIL or MSG_NET_ERROR
 * (obj: the note, arg1: what was asked).
 */
final class AdviceRequestListener extends CttripUIListener {
    private final Handler handler;
    private final int what;
    private final CommonParamsBean params;
    private final Type type;

    AdviceRequestListener(Handler handler, int what, CommonParamsBean params, Type type) {
        this.handler = handler;
        this.what = what;
        this.params = params;
        this.type = type;
    }

    @Override
    public Type getType() {
        return type;
    }

    @Override
    public CommonParamsBean submitNetParams() {
        return params;
    }

    @Override
    public void onComplete(Object result, NetUtils.NetRequestStatus status) {
        // Any status other than SUCCESS counts as a network error, and so does a SUCCESS with a
        // null result.
        BaseResponseBean bean = status == NetUtils.NetRequestStatus.SUCCESS ? (BaseResponseBean) result : null;
        Message message = handler.obtainMessage();
        message.arg1 = what;
        if (bean == null) {
            message.what = HandlerCASE.MSG_NET_ERROR;
            message.obj = status.getNote();
        } else if (!"0".equals(bean.getResult())) {
            message.what = HandlerCASE.MSG_FAIL;
            message.obj = bean.getResultNote();
        } else {
            // On success, what appears both as message.what and as arg1.
            message.what = what;
            message.obj = bean;
        }
        handler.sendMessage(message);
    }
}
