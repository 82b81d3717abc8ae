/*
 * Listener for one help-centre request made by HelpDataLoader.loadHelp. It picks the reply type
 * from the command and sends the question kind when one is given. It turns the reply into one
 * message for the loader's handler, and on success it stores the list on the loader before
 * sending.
 */
package com.melritix.trip.home.data;

import a.does.not.Exists0;

import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.ali.fixHelper;
import com.melritix.trip.home.bean.HelpBean;
import com.melritix.trip.home.bean.HelpOftenBean;
import com.melritix.trip.utils.BaseResponseBean;
import com.melritix.trip.utils.HandlerCASE;
import com.melritix.trip.utils.net.CommonParamsBean;
import com.melritix.trip.utils.net.listener.CttripUIListener;
import com.melritix.trip.utils.net.tools.NetUtils;

import java.lang.reflect.Type;

final class HelpDataLoader$1 extends CttripUIListener {
    HelpDataLoader loader;
    String locationType;
    String type;

    static {
        fixHelper.fixfunc(new int[]{22448, 22449, 22450});
        // SDK_INT is never <= 0; this branch only references Exists0.
        if (Build.VERSION.SDK_INT <= 0) Exists0.class.toString();
    }

    HelpDataLoader$1(HelpDataLoader loader, String type, String locationType) {
        super();
        this.loader = loader;
        this.type = type;
        this.locationType = locationType;
    }

    /** The kinds come as HelpOftenBean, questions as HelpBean. */
    @Override
    public Type getType() {
        return "ctwProblemType".equals(type) ? HelpOftenBean.class : HelpBean.class;
    }

    /** The kind of question asked for (typeCode), when there is one. */
    @Override
    public final CommonParamsBean submitNetParams() {
        CommonParamsBean params = new CommonParamsBean();
        // TextUtils.isEmpty covers null too, so a missing kind sends no typeCode at all.
        if (!TextUtils.isEmpty(locationType)) {
            params.addParam("typeCode", locationType);
        }
        return params;
    }

    @Override
    public final void onComplete(Object object, NetUtils.NetRequestStatus netRequestStatus) {
        Handler handler = HelpDataLoader.handlerOf(loader);
        // Any status but SUCCESS discards the reply, and a successful but null reply takes the
        // same net-error path.
        BaseResponseBean bean = netRequestStatus == NetUtils.NetRequestStatus.SUCCESS ? (BaseResponseBean) object : null;
        Message message = handler.obtainMessage();
        if (bean == null) {
            message.what = HandlerCASE.MSG_NET_ERROR;
            message.obj = netRequestStatus.getNote();
        } else if (!"0".equals(bean.getResult())) {
            message.what = HandlerCASE.MSG_FAIL;
            message.obj = bean.getResultNote();
        } else if (bean instanceof HelpOftenBean) {
            loader.helpOftenBean = (HelpOftenBean) bean;
            message.what = HandlerCASE.MSG_DONE;
        } else {
            loader.helpBean = (HelpBean) bean;
            message.what = HandlerCASE.MSG_DONE_SECOND;
        }
        // Success messages carry no note, so their obj becomes the command, for example
        // "ctwHotProblem", which lets one handler tell the lists apart. A failure with a null note
        // also carries the command.
        message.obj = message.obj == null ? type : message.obj;
        handler.sendMessage(message);
    }
}
