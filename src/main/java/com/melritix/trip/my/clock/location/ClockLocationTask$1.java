package com.melritix.trip.my.clock.location;

import a.does.not.Exists0;

import android.os.Build;
import android.text.TextUtils;

import com.ali.fixHelper;
import com.google.gson.JsonArray;
import com.google.gson.JsonParser;
import com.melritix.trip.utils.BaseResponseBean;
import com.melritix.trip.utils.Constant;
import com.melritix.trip.utils.FileUtils;
import com.melritix.trip.utils.net.CommonRequestConstants;
import com.melritix.trip.utils.net.CommonParamsBean;
import com.melritix.trip.utils.net.listener.CttripUIAdvancedListener;
import com.melritix.trip.utils.net.tools.NetUtils;

import java.io.File;
import java.lang.reflect.Type;

 final class ClockLocationTask$1 extends CttripUIAdvancedListener {
    ClockLocationTask val$task;

    static {
        fixHelper.fixfunc(new int[]{16724, 16725, 16726, 16727, 16728});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    ClockLocationTask$1(ClockLocationTask clockLocationTask) {
        this.val$task = clockLocationTask;
    }

    /** The answer is parsed into BaseResponseBean. */
    @Override
    public Type getType() {
        return BaseResponseBean.class;
    }

    /** Once the server has the positions the task's file goes; otherwise it stays for a later try. */
    @Override
    public final void onComplete(Object result, NetUtils.NetRequestStatus netRequestStatus) {
        BaseResponseBean bean = netRequestStatus == NetUtils.NetRequestStatus.SUCCESS ? (BaseResponseBean) result : null;
        if (bean != null && "0".equals(bean.getResult()) && !TextUtils.isEmpty(val$task.filePath)) {
            FileUtils.safeDeleteFile(new File(val$task.filePath));
        }
    }

    @Override
    public final String createUrl() {
        return Constant.TTS_BASE_API + CommonRequestConstants.RECORD_STEREOSCOPIC_MONITORING;
    }

    /**
     * On the worker thread: the positions of the task's file (one RecordLocation a line, as JSON or
     * encrypted) go as "locations", a JSON list.
     */
    @Override
    public final void assembleCommonParamsBeanBackground() {
        JsonArray locations = new JsonArray();
        if (!TextUtils.isEmpty(val$task.filePath)) {
            for (String line : FileUtils.readFileByLine(new File(val$task.filePath))) {
                String json = line.trim().startsWith("{") ? line : ClockLocationTask.decryptData(line);
                if (!TextUtils.isEmpty(json)) {
                    try {
                        locations.add(JsonParser.parseString(json));
                    } catch (RuntimeException e) {
                        // a line that can't be read is left out
                    }
                }
            }
        }
        getCommonParamsBean().addParam("locations", locations.toString());
    }

    /** The trip's check and its end. */
    @Override
    public final CommonParamsBean submitNetParams() {
        CommonParamsBean params = new CommonParamsBean();
        params.setUserId(val$task.userId);
        params.setOrderId(val$task.orderId);
        params.setPkStationCheckId(val$task.checkId);
        params.setEndTime(String.valueOf(val$task.expireTime));
        return params;
    }
}
