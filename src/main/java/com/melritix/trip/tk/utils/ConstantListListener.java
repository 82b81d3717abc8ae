/*
 * Fetches a list of constant values into a List that the caller owns. The request carries no
 * parameters; onComplete reads the answer as a JsonObject, stores its BaseResponseBean view on the
 * loader, refills the list from the detail array and signals the loader's handler. The list is
 * changed in place, so the caller sees the new content through its own reference.
 */
package com.melritix.trip.tk.utils;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.melritix.trip.utils.BaseResponseBean;
import com.melritix.trip.utils.HandlerCASE;
import com.melritix.trip.utils.net.CommonParamsBean;
import com.melritix.trip.utils.net.listener.CttripUIGetCoustantListener;
import com.melritix.trip.utils.net.tools.NetUtils;

import java.util.List;

public final class ConstantListListener extends CttripUIGetCoustantListener {


    /**
     * A raw List owned by the caller; this listener clears and refills it and never replaces it.
     */
    List list;

    /**
     * 向上引用,回调时使用到其成员
     */
    LineOrderLoader loader;

    static {
        fixHelper.fixfunc(new int[]{15181, 15182, 15183});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    public ConstantListListener(LineOrderLoader loader, List list) {
        this.loader = loader;
        this.list = list;
    }


    /**
     * The constants of the answer's detail replace the list's content (texts as they are, others
     * as JSON); the answer lands in response and the loader's handler is told (MSG_DONE_EIGHT, or
     * MSG_NET_ERROR for a failed request).
     */
    @Override
    public final void onComplete(Object response, NetUtils.NetRequestStatus status) {
        JsonObject answer = LineOrderLoader.toBean(response, JsonObject.class);
        if (status != NetUtils.NetRequestStatus.SUCCESS || answer == null) {
            LineOrderLoader.access$3000(loader).sendEmptyMessage(HandlerCASE.MSG_NET_ERROR);
            return;
        }
        // The same JsonObject is parsed again as a BaseResponseBean for loader.response; its
        // result is not tested here.
        LineOrderLoader.access$3900(loader, LineOrderLoader.toBean(answer, BaseResponseBean.class));
        // When detail is missing or is not an array, the list keeps its old content, but
        // MSG_DONE_EIGHT is still sent.
        if (answer.has("detail") && answer.get("detail").isJsonArray()) {
            list.clear();
            for (JsonElement constant : answer.getAsJsonArray("detail")) {
                // Example: a detail of ["a", 3, {"k":1}] gives the entries "a", "3" and {"k":1} as
                // compact JSON text.
                list.add(constant.isJsonPrimitive() ? constant.getAsString() : constant.toString());
            }
        }
        loader.sendEmptyMessage(loader.context, LineOrderLoader.access$3000(loader), HandlerCASE.MSG_DONE_EIGHT);
    }

    @Override
    public final CommonParamsBean submitNetParams() {
        // An empty parameter bean: nothing from the caller goes into this request.
        return new CommonParamsBean();
    }

}
