/*
 * Builds and answers one SMS line-subscription request for LineOrderLoader.subscribeLine, turning
 * the stored phone, start city, line type, line id, name and code into request parameters.
 * onComplete parses the answer, stores it on the loader and posts one result code to the loader's
 * handler. The same empty-or-not test on remark picks the command in subscribeLine and the success
 * branch here, so on success a listener built without a code reports the code step and one with a
 * code reports the subscription step.
 */
package com.melritix.trip.tk.utils;

import a.does.not.Exists0;

import android.os.Build;
import android.os.Handler;
import android.text.TextUtils;
import android.widget.ImageView;

import com.ali.fixHelper;
import com.melritix.trip.TTSActivity;
import com.melritix.trip.tk.bean.CityBean;
import com.melritix.trip.tk.bean.line.CheckCodeBean;
import com.melritix.trip.utils.BaseResponseBean;
import com.melritix.trip.utils.HandlerCASE;
import com.melritix.trip.utils.net.CommonParamsBean;
import com.melritix.trip.utils.net.listener.CttripUIListener;
import com.melritix.trip.utils.net.tools.NetUtils;

final class BookLineListener extends CttripUIListener {
    CityBean city;
    String phone;
    String lineType;
    String lineId;
    String name;
    String remark;
    TTSActivity act;
    ImageView smsCode;

    /**
     * 向上引用,回调时使用到其成员
     */
    LineOrderLoader loader;

    static {
        fixHelper.fixfunc(new int[]{15428, 15429, 15430});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    /**
     * city comes before phone here, while LineOrderLoader.subscribeLine takes phone first; the string
     * arguments that follow keep the same order.
     */
    BookLineListener(LineOrderLoader loader, CityBean city, String phone, String lineType, String lineId, String name,
                     String remark, TTSActivity act, ImageView smsCode) {
        this.loader = loader;
        this.city = city;
        this.phone = phone;
        this.lineType = lineType;
        this.lineId = lineId;
        this.name = name;
        this.remark = remark;
        this.act = act;
        this.smsCode = smsCode;
    }

    /**
     * A sent code lands in checkCode (MSG_DONE_FIFTH), a recorded subscription in response
     * (MSG_DONE_SIXTH); a refusal keeps its note in response (MSG_FAIL); a failed request sends
     * MSG_NET_ERROR.
     */
    @Override
    public final void onComplete(Object response, NetUtils.NetRequestStatus status) {
        // The handler is read from the loader on each callback, so messages go to the handler the
        // loader was built with.
        Handler handler = LineOrderLoader.access$3000(loader);
        // toBean takes the raw answer whether it already is a BaseResponseBean, a JSON text or a
        // Gson map; a null response gives null and ends in the network-error branch even when the
        // status is SUCCESS.
        BaseResponseBean answer = LineOrderLoader.toBean(response, BaseResponseBean.class);
        if (status != NetUtils.NetRequestStatus.SUCCESS || answer == null) {
            handler.sendEmptyMessage(HandlerCASE.MSG_NET_ERROR);
            return;
        }
        // Stored before the result test, so both the refusal path and the success paths find the
        // answer on the loader.
        LineOrderLoader.access$3900(loader, answer);
        // Any result other than the text "0", a null result included, counts as a refusal.
        if (!"0".equals(answer.getResult())) {
            handler.sendEmptyMessage(HandlerCASE.MSG_FAIL);
        } else if (TextUtils.isEmpty(remark)) {
            LineOrderLoader.access$3200(loader, LineOrderLoader.toBean(response, CheckCodeBean.class));
            handler.sendEmptyMessage(HandlerCASE.MSG_DONE_FIFTH);
        } else {
            handler.sendEmptyMessage(HandlerCASE.MSG_DONE_SIXTH);
        }
    }

    @Override
    public final CommonParamsBean submitNetParams() {
        CommonParamsBean params = new CommonParamsBean();
        params.setMobile(phone);
        // city must be non-null: both its id and its name are read here with no null check.
        params.setStartCityId(city.getCityId());
        params.setStartCityName(city.getCityName());
        params.setType(lineType);
        params.setBreakId(lineId);
        params.setName(name);
        // On the code request remark is empty or null and is passed on as the verify code as it
        // stands.
        params.setVerifyCode(remark);
        return params;
    }
}
