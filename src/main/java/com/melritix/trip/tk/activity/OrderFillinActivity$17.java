/*
 * Asks for the station's reminder for the line shown and puts it in the reminder text under the
 * form. The answer is read as a raw JSON object rather than a bean, so onComplete walks the result
 * code and the detail's content by hand.
 */
package com.melritix.trip.tk.activity;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.melritix.trip.utils.net.CommonParamsBean;
import com.melritix.trip.utils.net.listener.CttripUISeniorListener;
import com.melritix.trip.utils.net.tools.NetUtils;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;
import com.google.gson.JsonObject;
import com.melritix.trip.tk.bean.line.LineItemBean;
import java.lang.reflect.Type;

final class OrderFillinActivity$17 extends CttripUISeniorListener {
    OrderFillinActivity activity;

    static {
        fixHelper.fixfunc(new int[]{21638, 21639, 21640});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    OrderFillinActivity$17(OrderFillinActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onComplete(Object result, NetUtils.NetRequestStatus status) {
        // what the station asks the passengers to mind, under the form
        TextView reminder = OrderFillinActivity.access$4400(activity);
        // A failed request, or an answer of another type, leaves content null.
        JsonObject answer = status == NetUtils.NetRequestStatus.SUCCESS && result instanceof JsonObject ? (JsonObject) result : null;
        String content = null;
        // The content is used only with result "0" and a detail that is an object; a content that
        // is JSON null is skipped rather than read.
        if (answer != null && answer.has("result") && "0".equals(answer.get("result").getAsString())
                && answer.has("detail") && answer.get("detail").isJsonObject()) {
            JsonObject detail = answer.getAsJsonObject("detail");
            if (detail.has("content") && !detail.get("content").isJsonNull()) {
                content = detail.get("content").getAsString();
            }
        }
        // The text is set on every answer, so a reminder from the other leg does not stay; with no
        // content the view is hidden.
        reminder.setText(content);
        reminder.setVisibility(TextUtils.isEmpty(content) ? View.GONE : View.VISIBLE);
    }

    @Override
    public final CommonParamsBean submitNetParams() {
        LineItemBean line = OrderFillinActivity.access$7100(activity);
        CommonParamsBean params = new CommonParamsBean();
        // The reminder is keyed by the line's carrying station, the departure city and the driving
        // date.
        params.setStationId(line.getCarryStaId());
        params.setStartCityId(OrderFillinActivity.access$6700(activity).getCityId());
        params.setPlanDate(line.getDrvDate());
        return params;
    }

    @Override
    public final Type getType() {
        return JsonObject.class;
    }
}
