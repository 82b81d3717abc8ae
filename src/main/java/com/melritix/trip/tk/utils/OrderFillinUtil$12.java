/*
 * Loads the member's red packet with a request that sets no parameters. onComplete keeps the
 * RedPacketBean on the util, null when the request failed, before posting MSG_RED_PACKET through
 * notifyDone.
 */
package com.melritix.trip.tk.utils;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.melritix.trip.utils.net.CommonParamsBean;
import com.melritix.trip.utils.net.listener.CttripUIListener;
import com.melritix.trip.utils.net.tools.NetUtils;
import java.lang.reflect.Type;
import com.melritix.trip.tk.bean.fillin.RedPacketBean;

final class OrderFillinUtil$12 extends CttripUIListener {
    OrderFillinUtil util;

    static {
        fixHelper.fixfunc(new int[]{11524, 11525, 11526});
        // never true at runtime
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    OrderFillinUtil$12(OrderFillinUtil util) {
        this.util = util;
    }

    @Override
    public final void onComplete(Object result, NetUtils.NetRequestStatus status) {
        // Storing happens before notifyDone so getRedPacketBean returns this answer when the
        // handler sees the message.
        OrderFillinUtil.access$4000(util, OrderFillinUtil.answer(result, status, RedPacketBean.class));
        util.notifyDone(OrderFillinUtil.MSG_RED_PACKET, status);
    }

    @Override
    public final CommonParamsBean submitNetParams() {
        // No field is set; the request goes out with a fresh, empty parameter bean.
        return new CommonParamsBean();
    }

    @Override
    public final Type getType() {
        return RedPacketBean.class;
    }
}
